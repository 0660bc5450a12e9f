/*
 * Turns chat messages starting with @important or @im into a highlighted broadcast to every online
 * player, sent by permission holders or ops. The original message is cancelled whenever a prefix
 * matches, whether or not the sender may broadcast.
 */
package chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import plugin.conf;
import plugin.settings;

public class importantChat implements Listener {

    conf cs = new conf();

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        if (cs.getConfig("chat.importantChat") == 1) {
            Player p = e.getPlayer();
            String ms;
            // @important must be tested before @im, since it also starts with @im. Removing only
            // @im from "@important hi" would leave "portant hi".
            if (e.getMessage().startsWith("@important")) {
                e.setCancelled(true);
                if (p.hasPermission(settings.perm_im) || p.isOp()) {
                    // replace removes every occurrence of the prefix, not only the leading one,
                    // and keeps the space after it.
                    ms = e.getMessage().replace("@important", "");
                    for (Player players : Bukkit.getOnlinePlayers()) {
                        players.sendMessage(ChatColor.DARK_RED + "\n\n\n" + "[IMPORTANT!]:   " +
                                ChatColor.WHITE + ms + ChatColor.DARK_RED + "   [IMPORTANT!]\n\n\n");
                    }
                } else {
                    p.sendMessage(settings.error_perm);
                }
            } else if (e.getMessage().startsWith("@im")) {
                e.setCancelled(true);
                if (p.hasPermission(settings.perm_im) || p.isOp()) {
                    ms = e.getMessage().replace("@im", "");
                    for (Player players : Bukkit.getOnlinePlayers()) {
                        players.sendMessage(ChatColor.DARK_RED + "\n\n\n" + "[IMPORTANT!]:   " +
                                ChatColor.WHITE + ms + ChatColor.DARK_RED + "   [IMPORTANT!]\n\n\n");
                    }
                } else {
                    p.sendMessage(settings.error_perm);
                }
            }

        } else if (e.getMessage().startsWith("@im")) {
            e.getPlayer().sendMessage(settings.error_not_enabled);
        }
    }

}
