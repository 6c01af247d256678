// Bukkit server API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class LivingEntity extends CommandSender {
    private final Player killer;

    public LivingEntity(String name, Player killer) {
        super(name);
        this.killer = killer;
    }

    /**
     * Fixed at construction, unlike Bukkit.
     */
    public Player getKiller() {
        return killer;
    }
}
