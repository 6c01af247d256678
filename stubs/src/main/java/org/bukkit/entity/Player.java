// Bukkit server API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;

public class Player extends LivingEntity {
    public final Set<String> permissions = new HashSet<>();
    private final World world;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name, World world) {
        super(name, null);
        this.world = world;
    }

    /**
     * Only names added to permissions count; Bukkit also applies permission defaults and op
     * status.
     */
    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public World getWorld() {
        return world;
    }

    /**
     * Always 0 64 0 here, whereas Bukkit returns the player's actual position.
     */
    public Location getLocation() {
        return new Location(0, 64, 0);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        Server.log("title to " + getName() + ": " + title + " / " + subtitle + " (" + fadeIn + " " + stay + " " + fadeOut + ")");
    }
}
