// Bukkit server API stand-in.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * This is a class here, whereas Bukkit's Server is an interface.
 */
public class Server {
    private static final String HELP = "Lines: see README.md";

    public static final List<String> lines = new ArrayList<>();

    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE");

    /**
     * Enables the main class named in plugin.yml from the classpath at once, whereas Bukkit loads
     * plugin jars from the plugins folder.
     */
    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public static void log(String line) {
        System.out.println(line);
        lines.add(line);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Only logs and returns nothing, whereas Bukkit sends to online players and returns the
     * recipient count.
     */
    public void broadcastMessage(String message) {
        log("broadcast: " + message);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Bukkit has no such method; this one turns one scripted line into a command, block change or
     * event, returning false for an unknown form.
     */
    public boolean run(String line) throws ReflectiveOperationException {
        line = line.trim();
        String[] w = line.split(" +");
        if (line.startsWith("/")) {
            return command(console, line.substring(1));
        } else if (line.equals("kill")) {
            pluginManager.callEvent(new EntityDeathEvent(new EnderDragon(null)));
        } else if (w.length == 5 && w[0].equals("set")) {
            block(w, 1).setType(Material.valueOf(w[4]));
        } else if (w.length > 1 && w[1].startsWith("/")) {
            return command(player(w[0]), line.substring(line.indexOf('/') + 1));
        } else if (w.length == 5 && w[1].equals("place")) {
            block(w, 2).setType(Material.DRAGON_EGG);
            pluginManager.callEvent(new BlockPlaceEvent(block(w, 2)));
        } else if (w.length == 5 && w[1].equals("click")) {
            if (block(w, 2).getType() != Material.AIR) {
                PlayerInteractEvent event = new PlayerInteractEvent(player(w[0]), block(w, 2));
                pluginManager.callEvent(event);
                if (event.isCancelled()) {
                    log("click cancelled");
                }
            }
        } else if (w.length == 2 && w[1].equals("kill")) {
            pluginManager.callEvent(new EntityDeathEvent(new EnderDragon(player(w[0]))));
        } else if (w.length == 3 && w[1].equals("gamemode")) {
            player(w[0]).setGameMode(GameMode.valueOf(w[2]));
        } else if (w.length == 3 && w[1].equals("permit")) {
            player(w[0]).permissions.add(w[2]);
        } else {
            return false;
        }
        return true;
    }

    private boolean command(CommandSender sender, String line) {
        String[] words = line.split(" +");
        Command command = commands.get(words[0]);
        if (command != null) {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return command != null;
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, world));
    }

    private Block block(String[] w, int i) {
        return world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                if (!server.run(in.nextLine())) {
                    System.out.println(HELP);
                }
            } catch (Exception e) {
                System.out.println(e + "\n" + HELP);
            }
        }
    }
}
