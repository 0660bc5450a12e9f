/*
 * Before a command is handled, checks whether its sender is in spyCommand.spyed and, if so, sends
 * settings.spy, the sender's name and the full command line with its slash ("Bob: /day" after the
 * prefix) to every online op or holder of settings.perm_spy.
 */
package Listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import Command.spyCommand;
import plugin.settings;

public class spyListener implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        if (spyCommand.spyed.contains(p)) {
            for (Player players : Bukkit.getOnlinePlayers()) {
                if (players.isOp() || players.hasPermission(settings.perm_spy)) {
                    players.sendMessage(settings.spy + p.getName() + ": " + e.getMessage());
                }
            }
        }
    }

}
