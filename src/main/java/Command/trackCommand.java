/*
 * Points the sender's compass at an online player's current position or at typed coordinates. The
 * target is fixed when the command runs and does not follow a player who moves afterwards.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class trackCommand implements CommandExecutor {

    String usage = "/track <player|coord> [<x>] [<y>] [<z>]";
    conf cs = new conf();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if("track".equalsIgnoreCase(cmd.getName())) {
            // Only a config value of exactly 1 enables the command. Otherwise the sender gets the
            // not-enabled message.
            if (cs.getConfig("command.trackCommand") == 1) {
                if (sender instanceof Player p) {
                    if(!p.isOp() && !p.hasPermission(settings.perm_track)) {
                        p.sendMessage(settings.error_perm);
                    } else if (args.length == 1) {
                        Player target = Bukkit.getPlayer(args[0]);
                        if (target != null) {
                            p.setCompassTarget(target.getLocation());
                            p.sendMessage("§aThe compass is pointing on " + target.getName() + "!");
                        } else {
                            p.sendMessage(settings.error_not_online);
                        }
                    }
                    else if (args.length == 4) {
                        // Starts from the sender's own location so the world is kept, then
                        // overwrites x, y and z. The first argument is not read: /track coord 10
                        // 64 -20 points at x=10, y=64, z=-20.
                        Location loc =p.getLocation();
                        loc.setX(Double.parseDouble(args[1]));
                        loc.setY(Double.parseDouble(args[2]));
                        loc.setZ(Double.parseDouble(args[3]));
                        p.setCompassTarget(loc);
                        p.sendMessage("§aThe compass is pointing on " + args[1] + " " + args[2] + " " + args[3] + "!");
                    }
                    else {
                        p.sendMessage(usage);
                    }

                }else {
                    // Console and other non-player senders get the error printed to standard
                    // output rather than a chat reply.
                    System.out.println(settings.error_player);
                }
                    } else {
                sender.sendMessage(settings.error_not_enabled);
            }
        }
        return false;
    }
}
