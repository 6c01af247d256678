/*
 * Runs the plugin inside the scripted Server and compares its whole logged output with the
 * expected text. That output covers messages, titles, sounds, effects, block changes and cancelled
 * clicks.
 */
package me.MeldeTia.DragonEggPlus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreTest {
    /**
     * JUnit gives each test a fresh folder, so each Server copies the bundled config anew and
     * earlier edits never carry over.
     */
    @TempDir
    Path plugins;

    private Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(plugins.toFile());
    }

    /**
     * Server.lines is static, so it is cleared before the lines run, and assertTrue fails on any
     * line that run cannot parse.
     */
    private String shown(String... lines) throws Exception {
        Server.lines.clear();
        for (String line : lines) {
            assertTrue(server.run(line));
        }
        return String.join("\n", Server.lines);
    }

    /**
     * String.replace changes every match, so from must be exact, leading space included; the
     * result is what the reload command printed.
     */
    private String edit(String from, String to) throws Exception {
        Path config = plugins.resolve("DragonEggPlus/config.yml");
        Files.writeString(config, Files.readString(config).replace(from, to));
        // Players start with no permissions, so Op is granted the reload permission first.
        return shown("Op permit dragoneggplus.reload", "Op /dragoneggplus reload");
    }

    @Test
    void playerGetsTheHelp() throws Exception {
        assertEquals("""
        to Steve: §5§lDragonEggPlus
        to Steve: §7Hi Steve! §d/dragoneggplus reload""", shown("Steve /dragoneggplus"));
    }

    @Test
    void reloadNeedsThePermission() throws Exception {
        assertEquals("to Steve: §cNo permission.", shown("Steve /dragoneggplus reload"));
        assertEquals("to Op: §aEdited", edit("&aReloaded.", "&aEdited"));
    }

    @Test
    void consoleIsRefused() throws Exception {
        assertEquals("to CONSOLE: §cPlayers only.", shown("/dragoneggplus"));
    }

    @Test
    void naturalEggDropsWithEveryEffect() throws Exception {
        shown("set 0 64 0 DRAGON_EGG");
        assertEquals("""
        block at 0.0 64.0 0.0 set to AIR
        drop DRAGON_EGG x1
        to Steve: §dThe egg dropped!
        title to Steve: §5Dragon Egg / §dfor Steve (10 40 10)
        sound ENTITY_ENDER_DRAGON_GROWL at 0.0 64.0 0.0 volume 1.0 pitch 1.0
        effect SMOKE 0
        effect SMOKE 25
        effect SMOKE 50
        effect SMOKE 75
        effect SMOKE 100
        effect END_GATEWAY_SPAWN 0
        lightning
        lightning
        firework at 0.5 66.0 0.5 power 1 [BALL_LARGE 255,0,255 fade 0,0,0]
        click cancelled""", shown("Steve click 0 64 0"));
    }

    @Test
    void placedEggGetsTheNonNaturalEffectsAlone() throws Exception {
        // Sets a DRAGON_EGG and fires the place event, which this test expects to mark the egg as
        // placed.
        shown("Steve place 1 64 1");
        // The sound sits at 0 64 0, which is the stub player's fixed location, not the block at 1
        // 64 1.
        assertEquals("""
        block at 1.0 64.0 1.0 set to AIR
        drop DRAGON_EGG x1
        to Steve: §7A placed egg.
        sound ENTITY_ENDERMAN_TELEPORT at 0.0 64.0 0.0 volume 1.0 pitch 1.0
        title to Steve: §7Placed Egg / §8for Steve (10 40 10)
        click cancelled""", shown("Steve click 1 64 1"));
        // Stone is not air, so the click below still fires an event; the empty result means no
        // output and no cancellation.
        shown("set 1 64 1 STONE");
        assertEquals("", shown("Steve click 1 64 1"));
    }

    @Test
    void guardsLeaveTheBlockAlone() throws Exception {
        shown("set 0 64 0 DRAGON_EGG", "set 1 64 1 STONE", "Steve gamemode CREATIVE");
        assertEquals("", shown("Steve click 0 64 0", "Alex click 1 64 1"));
        edit(" RequirePermission: false", " RequirePermission: true");
        assertEquals("", shown("Alex click 0 64 0"));
        // Edits accumulate in the one config file, so this click meets both RequirePermission true
        // and Enabled false. It still logs nothing after dragoneggplus.use is granted.
        edit(" Enabled: true", " Enabled: false");
        assertEquals("", shown("Alex permit dragoneggplus.use", "Alex click 0 64 0"));
    }

    @Test
    void dragonDeathIsBroadcastWithTheKiller() throws Exception {
        assertEquals("broadcast: §5Steve slew the dragon!", shown("Steve kill"));
        // A dragon death with no killer is expected to broadcast nothing.
        assertEquals("", shown("kill"));
    }
}
