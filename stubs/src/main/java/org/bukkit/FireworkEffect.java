// Bukkit server API stand-in.
package org.bukkit;

public class FireworkEffect {
    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    private String text = "";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return text;
    }

    public static class Builder {
        private final FireworkEffect effect = new FireworkEffect();

        public Builder with(Type type) {
            effect.text += type;
            return this;
        }

        public Builder withColor(Color color) {
            effect.text += " " + color;
            return this;
        }

        public Builder withFade(Color color) {
            effect.text += " fade " + color;
            return this;
        }

        /**
         * Returns its one shared effect without checks, whereas Bukkit builds a new effect and
         * requires a color.
         */
        public FireworkEffect build() {
            return effect;
        }
    }
}
