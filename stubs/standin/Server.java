// Stand-in for a Minecraft server, the host that loads this plugin: one world, the players who joined,
// and a console that reads lines from standard input. It does the host's part and no more.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final World world = new World("world");
    private final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;
    /** The console: what it is sent is printed as it is. */
    public final CommandSender console = System.out::println;

    /** Creates the class that plugin.yml names as main, and enables it. */
    public Server() throws ReflectiveOperationException {
        Bukkit.setServer(this);
        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(
                Server.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println("Cannot do '" + line + "': " + e);
            }
        }
        server.plugin.onDisable();
    }

    /** Prints a change the server made to the world or a player. */
    public static void change(String what) {
        System.out.println("* " + what);
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public List<World> getWorlds() {
        return List.of(world);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** One console line: join, op, perm, hold, move, a player's chat or command, or the console's command. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        Player speaker = Bukkit.getPlayer(words[0]);
        Player player = words.length > 1 ? Bukkit.getPlayer(words[1]) : null;
        if (line.isBlank()) {
            return;
        } else if (words[0].startsWith("/")) {
            // Console commands fire no ServerCommandEvent here, unlike a Minecraft server.
            dispatch(console, line.trim().substring(1));
        } else if (words[0].equals("join") && words.length == 2) {
            join(words[1]);
        } else if (words[0].equals("op") && words.length == 2) {
            player.setOp(true);
        } else if (words[0].equals("perm") && words.length == 3) {
            player.addPermission(words[2]);
        } else if (words[0].equals("hold") && words.length == 4) {
            player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
        } else if (words[0].equals("move") && words.length == 5) {
            move(player, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        } else if (speaker != null && words.length > 1) {
            speaker.chat(line.trim().split("\\s+", 2)[1]);
        } else {
            System.out.println("Unknown line: " + line);
        }
    }

    /** A player joins at the world's spawn, not op and with no permissions. */
    public Player join(String name) {
        Player player = new Player(name, world.getSpawnLocation());
        players.add(player);
        change(name + " joined at " + world.getSpawnLocation());
        return player;
    }

    /** A player chats: a line starting with / fires the command event and, unless cancelled, runs; else the chat event fires and, unless cancelled, all read it. */
    public void chat(Player player, String message) {
        if (message.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                dispatch(player, message.substring(1));
            }
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        // Fired on the calling thread here; a Minecraft server fires player chat off its main
        // thread.
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Player reader : players) {
                reader.sendMessage("<" + player.getDisplayName() + "> " + message);
            }
        }
    }

    /** A player walks to x y z, unless a listener cancels the move. */
    public void move(Player player, double x, double y, double z) {
        PlayerMoveEvent event = new PlayerMoveEvent(player);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            change(player.getName() + " cannot move: the move was cancelled");
        } else {
            player.teleport(new Location(player.getWorld(), x, y, z));
        }
    }

    /** Runs the command that a line (without its /) names, with its label and arguments. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }
}
