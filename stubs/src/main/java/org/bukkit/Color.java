// Bukkit server API stand-in.
package org.bukkit;

public class Color {
    private final String rgb;

    private Color(String rgb) {
        this.rgb = rgb;
    }

    public static Color fromRGB(int red, int green, int blue) {
        if (((red | green | blue) & ~255) != 0) {
            throw new IllegalArgumentException("Channel over 255 or under 0");
        }
        return new Color(red + "," + green + "," + blue);
    }

    @Override
    public String toString() {
        // Prints r,g,b, whereas Bukkit's Color prints a hex form.
        return rgb;
    }
}
