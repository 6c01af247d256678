// Bukkit server API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, new Location(x, y, z)));
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        Server.log("drop " + item);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Server.log("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }

    public void playEffect(Location location, Effect effect, int data) {
        Server.log("effect " + effect + " " + data);
    }

    public void strikeLightningEffect(Location location) {
        Server.log("lightning");
    }

    /**
     * Always makes a Firework, so any other type throws ClassCastException here; Bukkit spawns the
     * requested type.
     */
    public <T> T spawn(Location location, Class<T> type) {
        return type.cast(new Firework(location));
    }
}
