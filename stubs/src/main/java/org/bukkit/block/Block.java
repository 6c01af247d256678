// Bukkit server API stand-in.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Block {
    private final World world;
    private final Location location;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    private Material type = Material.AIR;

    public Block(World world, Location location) {
        this.world = world;
        this.location = location;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        Server.log("block at " + location + " set to " + type);
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    /**
     * Ignores the plugin and drops the key outright, whereas Bukkit removes only that plugin's
     * value.
     */
    public void removeMetadata(String key, JavaPlugin owningPlugin) {
        metadata.remove(key);
    }
}
