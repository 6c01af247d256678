/*
 * Enables the plugin. It copies the bundled config.yml into its data folder if the file is absent,
 * then registers a listener and the dragoneggplus command executor, both given this plugin.
 */
package me.MeldeTia.DragonEggPlus;

import me.MeldeTia.DragonEggPlus.command.DragonEggCommand;
import me.MeldeTia.DragonEggPlus.listener.DragonEggListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new DragonEggListener(this), this);
        getCommand("dragoneggplus").setExecutor(new DragonEggCommand(this));
    }
}
