/*
 * Sends a title and subtitle to one player, taking the fade-in, stay and fade-out ticks ahead of
 * the texts.
 */
package me.MeldeTia.DragonEggPlus.Utilities;

import org.bukkit.entity.Player;

public class TitleAPI {

    public static void sendTitlePackets(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
        player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
    }
}
