/*
 * Blocks chat while the global mute flag is set.
 */
package Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import plugin.settings;

public class muteChat implements Listener {

    @EventHandler
    void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Ops always pass. Holders of the bypass permission pass only with a message starting with
        // @staff, @im or @important. Everyone else is blocked while muted.
        if(!p.isOp() && (!p.hasPermission(settings.perm_mc_bypass) ||
                (!e.getMessage().startsWith("@staff") &&
                !e.getMessage().startsWith("@im") &&
                !e.getMessage().startsWith("@important")))
        ) {
            if (settings.muted) {
                e.setCancelled(true);
                p.sendMessage(settings.error_chat_disabled);
            }
        }
    }

}
