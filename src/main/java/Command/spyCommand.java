/*
 * Lets an operator or holder of the spy permission add or remove an online player in a shared
 * static list, using /spy add|remove <name>. The handler checks the command name, then the config
 * flag, then that the sender is a player, then permission and arguments, in that order. Only the
 * list changes here.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class spyCommand implements CommandExecutor {

    conf cs = new conf();

    String usage = "/spy <add|remove> <player>";
    /**
     * Static, so every instance and any class reading spyCommand.spyed sees the same entries.
     * ArrayList allows duplicates: adding the same player twice stores two entries, and one remove
     * drops only one of them.
     */
    public static volatile ArrayList<Player> spyed = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        int l = args.length;

        if("spy".equalsIgnoreCase(cmd.getName())) {
            // Only a config value of exactly 1 for the spyCommand key lets the command run.
            if (cs.getConfig("spyCommand") == 1) {
                if (sender instanceof Player p) {
                    if(!p.isOp() && !p.hasPermission(settings.perm_spy)) {
                        p.sendMessage(settings.error_perm);
                    } else
                    if (l == 2 && (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove"))) {
                        Player t = Bukkit.getPlayer(args[1]);

                        if (t != null) {

                            if (args[0].equalsIgnoreCase("add")) {
                                spyed.add(t);
                                p.sendMessage("§aNow" + t.getDisplayName() + "is spyed!");
                            } else {
                                spyed.remove(t);
                                p.sendMessage("§a" + t.getDisplayName() + "is no longer spyed!");
                            }

                        } else {
                            p.sendMessage(settings.error_not_online);
                        }
                    } else {
                        p.sendMessage(usage);
                    }

                }
            }
        }

        return false;
    }
}
