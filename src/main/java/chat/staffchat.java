/*
 * Routes chat lines starting with @staff to players who hold the staff-view permission or are op,
 * instead of public chat, when the staff chat config flag equals 1.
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

public class staffchat implements Listener {

    conf cs = new conf();

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        if (cs.getConfig("chat.staffChat") == 1) {
            Player p = e.getPlayer();
            if (e.getMessage().startsWith("@staff")) {
                e.setCancelled(true);
                if (p.hasPermission(settings.perm_staff_send) || p.isOp()) {
                    for (Player players : Bukkit.getOnlinePlayers()) {
                        if (players.hasPermission(settings.perm_staff_show) || players.isOp()) {
                            // replaceAll takes a regex, but @staff has no special characters, so
                            // every literal @staff is removed. The sender sees their own line only
                            // if they also hold the view permission or are op.
                            players.sendMessage("\n\n" + ChatColor.RED + "[" + ChatColor.AQUA + p.getName() + ChatColor.RED + "] : " + ChatColor.WHITE + e.getMessage().replaceAll("@staff", "") + "\n\n");
                        }
                    }
                } else {
                    p.sendMessage(settings.error_perm);
                }
            }
        } else if (e.getMessage().startsWith("@staff")) {
            e.getPlayer().sendMessage(settings.error_not_enabled);
        }
    }
}
