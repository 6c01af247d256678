/*
 * Handles the dragoneggplus command: a player with no arguments gets the config's help lines, a
 * player allowed to reload can reload the config, and any console sender gets a refusal message.
 */
package me.MeldeTia.DragonEggPlus.command;

import java.util.List;

import me.MeldeTia.DragonEggPlus.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DragonEggCommand implements CommandExecutor {
    private Core plugin;

    public DragonEggCommand(Core pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] arg) {
        if (cmd.getName().equalsIgnoreCase("dragoneggplus")) {
            if (arg.length == 0 && sender instanceof Player) {
                List<String> lines = plugin.getConfig().getStringList("dragonEggPlusCommand");

                for (String s : lines) {
                    // Every & becomes a section sign, even ones translateAlternateColorCodes left
                    // alone, then {player} is filled in; for Steve, "&aHi {player}" becomes "§aHi
                    // Steve".
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replaceAll("&", "§").replace("{player}" ,sender.getName()));
                }
                return true;
            }

            if (arg.length == 1 && sender instanceof Player) {
                if(arg[0].equalsIgnoreCase("reload") && sender.hasPermission(plugin.getConfig().getString("permissions.dragonEggPlusReload"))) {
                    plugin.reloadConfig();
                    sender.sendMessage(plugin.getConfig().getString("reloadSuccess").replaceAll("&", "§"));
                    return true;

                }  if(!sender.hasPermission(plugin.getConfig().getString("permissions.dragonEggPlusReload"))) {sender.sendMessage(plugin.getConfig().getString("noPermissions").replaceAll("&", "§"));}
                return true;

            }

            if(!(sender instanceof Player)) {
                sender.sendMessage(plugin.getConfig().getString("notAllowedinTerminal").replaceAll("&", "§"));
                return true;
            }

        }
        return false;
    }
}
