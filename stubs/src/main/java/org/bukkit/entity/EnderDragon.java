// Bukkit server API stand-in.
package org.bukkit.entity;

public class EnderDragon extends LivingEntity {
    public EnderDragon(Player killer) {
        super("Ender Dragon", killer);
    }
}
