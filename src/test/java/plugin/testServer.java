/*
 * Sets up every test on a new server with the plugin: config.yml is deleted first so keys saved by
 * an earlier test are gone, the first world is kept, and Steve joins as op and Bob with no
 * permissions.
 */
package plugin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

import standin.Server;

/** Starts the stand-in server with the plugin on a fresh config.yml; Steve (op) and Bob (no permissions) are online. */
abstract class testServer {

    Server server;
    World world;
    Player steve;
    Player bob;

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(Path.of(conf.path, "config.yml"));
        server = new Server();
        world = Bukkit.getWorlds().get(0);
        steve = server.join("Steve");
        bob = server.join("Bob");
        server.run("op Steve");
    }

    void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    static String last(Player player) {
        List<String> messages = player.getMessages();
        // Gives null, not an exception, when the player was sent nothing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
