// Bukkit server API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final String text;

    public ItemStack(Material type, int amount) {
        this.text = type + " x" + amount;
    }

    @Override
    public String toString() {
        return text;
    }
}
