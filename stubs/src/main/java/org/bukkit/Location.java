// Bukkit server API stand-in.
package org.bukkit;

public class Location {
    private final double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns a new Location, whereas Bukkit's add changes this one and returns it.
     */
    public Location add(double x, double y, double z) {
        return new Location(this.x + x, this.y + y, this.z + z);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
