/*
 * Cancels each move by a player in cageCommand.caged, holding them in place until they leave that
 * set.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import Command.cageCommand;

public class cagedListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        if (cageCommand.caged.contains(e.getPlayer())) {
            e.setCancelled(true);
        }
    }

}
