// Stand-in for the Bukkit API's Bukkit class: hands each call on to the stand-in server that runs now.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server running) {
        server = running;
    }

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    /**
     * Matches only whole names, ignoring case, in this stub; Bukkit also returns the closest
     * online name starting with the text.
     */
    public static Player getPlayer(String name) {
        for (Player player : server.getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    public static int broadcastMessage(String message) {
        for (Player player : server.getOnlinePlayers()) {
            player.sendMessage(message);
        }
        server.console.sendMessage(message);
        return server.getOnlinePlayers().size();
    }

    public static List<World> getWorlds() {
        return server.getWorlds();
    }
}
