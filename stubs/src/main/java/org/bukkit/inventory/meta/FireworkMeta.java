// Bukkit server API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
    private int power;
    private final List<FireworkEffect> effects = new ArrayList<>();

    /**
     * Accepts any int, whereas Bukkit rejects a power below 0 or above 127.
     */
    public void setPower(int power) {
        this.power = power;
    }

    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    public void clearEffects() {
        effects.clear();
    }

    public FireworkMeta copy() {
        FireworkMeta copy = new FireworkMeta();
        copy.power = power;
        copy.effects.addAll(effects);
        return copy;
    }

    @Override
    public String toString() {
        return "power " + power + " " + effects;
    }
}
