/*
 * Turns a click on a dragon egg into a drop: instead of the normal click handling, the block
 * becomes air and an egg item falls, with an optional message, title, sound, particles, lightning
 * and fireworks taken from the config. When checkIfNatural is on, eggs placed by players are
 * tagged with block metadata at placement, and a click on a tagged egg gets its own non-natural
 * message, sound and title. A separate handler broadcasts a message when a player kills an ender
 * dragon. Every option is read from the plugin config at the moment each event fires, so a config
 * reload applies to the next event.
 */
package me.MeldeTia.DragonEggPlus.listener;

import me.MeldeTia.DragonEggPlus.Core;
import me.MeldeTia.DragonEggPlus.Utilities.TitleAPI;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.metadata.FixedMetadataValue;

public class DragonEggListener implements Listener {
    /**
     * Supplies the config and is the owner passed when the placement tag is set and removed.
     */
    private Core plugin;

    public DragonEggListener(Core pl) {this.plugin = pl;}


    /**
     * Only an & followed by a valid colour or format code is translated, unlike the messages in
     * this class, where replaceAll turns every & into a section sign.
     */
    public static String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }


    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onBlockPlace(BlockPlaceEvent event) {
        if (plugin.getConfig().getBoolean("dragonEggPlus.checkIfNatural")) {
            if (!event.isCancelled() && event.getBlock().getType().equals(Material.DRAGON_EGG)) {
                // The tag marks this block as player-placed; onPlayerInteract tests it to choose
                // the non-natural handling and removes it when Enabled is on.
                event.getBlock().setMetadata("DragonEGGPlaced", new FixedMetadataValue(plugin, true));
            }
        }
    }


    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onEntityDeath(EntityDeathEvent event) {

        LivingEntity entity = event.getEntity();

        if (plugin.getConfig().getBoolean("dragonEggPlus.broadcastDeath")) {
            // getKiller is null when no player dealt the killing blow, so dragon deaths from other
            // causes are not announced.
            if(entity instanceof EnderDragon && event.getEntity().getKiller() != null) {

                Player player = event.getEntity().getKiller();

                plugin.getServer().broadcastMessage(plugin.getConfig().getString("dragonEggPlus.broadcastMessage").replaceAll("&", "§").replace("{player}", player.getName()));
            }
        }

    }


    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPlayerInteract(PlayerInteractEvent event) {

        Block block = event.getClickedBlock();

        Player player = event.getPlayer();

        // Creative players are let through when BlockCreative is on: the handler stops before any
        // egg handling and leaves the event uncancelled.
        if (player.getGameMode() == GameMode.CREATIVE && plugin.getConfig().getBoolean("dragonEggPlus.BlockCreative")) {
            event.setCancelled(false);
            return;
        }

        // When RequirePermission is on, a player lacking the configured permission likewise keeps
        // the normal click handling.
        if(plugin.getConfig().getBoolean("dragonEggPlus.RequirePermission") && !player.hasPermission(plugin.getConfig().getString("dragonEggPlus.RequiredPermission"))) {
            event.setCancelled(false);
            return;
        }

        // A tagged egg is turned to air and dropped here; since the block is then air, the Enabled
        // section further down sees a non-egg type and returns early, so the regular message,
        // title, sound and effects are not produced for it.
        if(plugin.getConfig().getBoolean("dragonEggPlus.checkIfNatural") && block.hasMetadata("DragonEGGPlaced") && plugin.getConfig().getBoolean("dragonEggPlus.Enabled")) {
            block.setType(Material.AIR);
            block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.DRAGON_EGG, 1));
            event.setCancelled(true);
        }

        if (plugin.getConfig().getBoolean("dragonEggPlus.nonNaturalMessageEnabled") && block.hasMetadata("DragonEGGPlaced") && plugin.getConfig().getBoolean("dragonEggPlus.Enabled")) {
            player.sendMessage(plugin.getConfig().getString("dragonEggPlus.nonNaturalMessage").replaceAll("&","§"));
        }

        if (plugin.getConfig().getBoolean("dragonEggPlus.nonNaturalplaySound")  && block.hasMetadata("DragonEGGPlaced") && plugin.getConfig().getBoolean("dragonEggPlus.Enabled")) {
            // Sound.valueOf needs the exact enum constant name and throws IllegalArgumentException
            // otherwise; the two ints are passed as volume and pitch.
            player.getWorld().playSound(player.getLocation(), Sound.valueOf(plugin.getConfig().getString("dragonEggPlus.nonNaturalonBreakSound")), plugin.getConfig().getInt("dragonEggPlus.nonNaturalSoundX"), plugin.getConfig().getInt("dragonEggPlus.nonNaturalSoundY"));
        }

        if (plugin.getConfig().getBoolean("dragonEggPlus.NonNaturalTitleEnabled") && block.hasMetadata("DragonEGGPlaced") && plugin.getConfig().getBoolean("dragonEggPlus.Enabled")) {

            String title = plugin.getConfig().getString("dragonEggPlus.NonNaturalTitleMessage").replaceAll("&", "§").replace("{player}", player.getName());
            String subtitle = plugin.getConfig().getString("dragonEggPlus.NonNaturalSubTitleMessage").replaceAll("&", "§").replace("{player}", player.getName());

            int fadeIn = plugin.getConfig().getInt("dragonEggPlus.NonNaturalFadeIn");
            int stay = plugin.getConfig().getInt("dragonEggPlus.NonNaturalStay");
            int fadeOut = plugin.getConfig().getInt("dragonEggPlus.NonNaturalFadeOut");

            TitleAPI.sendTitlePackets(event.getPlayer(), fadeIn, stay, fadeOut, title, subtitle);

        }

        if (plugin.getConfig().getBoolean("dragonEggPlus.Enabled")) {
            // The tag is removed from the clicked block before the type check, so it goes even
            // when the block is no longer an egg.
            block.removeMetadata("DragonEGGPlaced", plugin);
            // Any block other than a dragon egg ends the handler here.
            if (event.getClickedBlock().getType() != Material.DRAGON_EGG) {
                return;
            } else {

                block.setType(Material.AIR);
                block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.DRAGON_EGG, 1));
                // Cancelling stops the normal click handling, so the dropped item replaces what a
                // click on the egg would otherwise do.
                event.setCancelled(true);
                if(plugin.getConfig().getBoolean("dragonEggPlus.MessageEnabled")) {
                    player.sendMessage(plugin.getConfig().getString("dragonEggPlus.Message").replaceAll("&", "§"));
                }

                if (plugin.getConfig().getBoolean("dragonEggPlus.TitleEnabled")) {

                    String title = plugin.getConfig().getString("dragonEggPlus.TitleMessage").replaceAll("&", "§").replace("{player}", player.getName());
                    String subtitle = plugin.getConfig().getString("dragonEggPlus.SubTitleMessage").replaceAll("&", "§").replace("{player}", player.getName());

                    int fadeIn = plugin.getConfig().getInt("dragonEggPlus.FadeIn");
                    int stay = plugin.getConfig().getInt("dragonEggPlus.Stay");
                    int fadeOut = plugin.getConfig().getInt("dragonEggPlus.FadeOut");

                    TitleAPI.sendTitlePackets(event.getPlayer(), fadeIn, stay, fadeOut, title, subtitle);

                }

                if(plugin.getConfig().getBoolean("dragonEggPlus.playSound")) {
                    player.getWorld().playSound(player.getLocation(), Sound.valueOf(plugin.getConfig().getString("dragonEggPlus.onBreakSound")), plugin.getConfig().getInt("dragonEggPlus.SoundX"), plugin.getConfig().getInt("dragonEggPlus.SoundY"));
                }

                if (plugin.getConfig().getBoolean("dragonEggPlus.ExtraParticles")) {
                    block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 0);
                    block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 25);
                    block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 50);
                    block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 75);
                    block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 100);
                }

                if (plugin.getConfig().getBoolean("dragonEggPlus.ExplosionParticles")) {
                    block.getWorld().playEffect(block.getLocation(), Effect.END_GATEWAY_SPAWN, 0);
                }

                // LightningsOnBreak is read again at each loop test; zero or a negative value
                // gives no strikes.
                if (plugin.getConfig().getBoolean("dragonEggPlus.Lightning")) {
                    // These strikes are visual effects only.
                    for (int i = 0; i < plugin.getConfig().getInt("dragonEggPlus.LightningsOnBreak"); i++) {
                        block.getWorld().strikeLightningEffect(block.getLocation());
                    }
                }

                //fireworks
                if (plugin.getConfig().getBoolean("dragonEggPlus.Fireworks")) {
                    // Colors, type and power are read again on every pass.
                    for (int i = 0; i < plugin.getConfig().getInt("dragonEggPlus.Amount"); i++) {
                        // Color.fromRGB below rejects any component outside 0 to 255 with
                        // IllegalArgumentException, so all six values must stay in that range.
                        int r1 = plugin.getConfig().getInt("dragonEggPlus.COLOR-R");
                        int g1 = plugin.getConfig().getInt("dragonEggPlus.COLOR-G");
                        int b1 = plugin.getConfig().getInt("dragonEggPlus.COLOR-B");
                        int r2 = plugin.getConfig().getInt("dragonEggPlus.COLOR-FADE-R");
                        int g2 = plugin.getConfig().getInt("dragonEggPlus.COLOR-FADE-G");
                        int b2 = plugin.getConfig().getInt("dragonEggPlus.COLOR-FADE-B");

                        String fwtype = plugin.getConfig().getString("dragonEggPlus.Type");
                        FireworkEffect.Type type = null;
                        // Names must match one of the five cases exactly, upper case included; any
                        // other string leaves type null.
                        switch (fwtype) {
                            case "BALL":
                                type = FireworkEffect.Type.BALL;
                                break;
                            case "BALL_LARGE":
                                type = FireworkEffect.Type.BALL_LARGE;
                                break;
                            case "STAR":
                                type = FireworkEffect.Type.STAR;
                                break;
                            case "BURST":
                                type = FireworkEffect.Type.BURST;
                                break;
                            case "CREEPER":
                                type = FireworkEffect.Type.CREEPER;
                                break;
                        }
                        // The firework spawns at the horizontal centre of the block, raised by
                        // Height: an egg at 10, 64, -3 with Height 2 gives 10.5, 66, -2.5.
                        Firework fw = block.getWorld().spawn(block.getLocation().add(0.5, plugin.getConfig().getInt("dragonEggPlus.Height"), 0.5), Firework.class);
                        FireworkMeta data = fw.getFireworkMeta();
                        // Power sets how long the rocket flies before it explodes.
                        data.setPower(plugin.getConfig().getInt("dragonEggPlus.Power"));
                        data.addEffect(FireworkEffect.builder().with(type).withColor(Color.fromRGB(r1, g1, b1)).withFade(Color.fromRGB(r2, g2, b2)).build());
                        fw.setFireworkMeta(data);
                        data.clearEffects();
                    }
                    return;
                }
            }
        }
    }
}
