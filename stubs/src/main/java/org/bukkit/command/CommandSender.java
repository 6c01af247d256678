// Bukkit server API stand-in.
package org.bukkit.command;

import org.bukkit.Server;

/** The console: it has every permission. */
public class CommandSender {
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String name) {
        return true;
    }

    public void sendMessage(String message) {
        Server.log("to " + name + ": " + message);
    }
}
