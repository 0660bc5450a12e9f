// Stand-in for the Bukkit API's PlayerCommandPreprocessEvent: a player types a command line, before it runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {

    /**
     * Final here; Bukkit's event also has setMessage.
     */
    private final String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    /** The command line as typed, with its /. */
    public String getMessage() {
        return message;
    }
}
