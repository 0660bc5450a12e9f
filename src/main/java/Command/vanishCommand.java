/*
 * Toggles a vanish state for the sender or a named online player by making them invisible,
 * non-collidable and unable to pick up items, and reverses all three when toggled again. A static
 * list records who is vanished, and membership in it alone decides which way a call goes.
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

public class vanishCommand implements CommandExecutor {

    /**
     * Static, so all instances see one list. A player stays in it until vanish is called on them
     * again, and contains and remove compare by Player equality.
     */
    public static ArrayList<Player> vanished = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        String usage = "§c/vanish [player]";

        // A new conf is built for each call before the command.vanishCommand flag is checked
        // against 1.
        conf cs = new conf();

        if (cmd.getName().equalsIgnoreCase("vanish")) {
            if (cs.getConfig("command.vanishCommand") == 1) {
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    if(!p.isOp() && !p.hasPermission(settings.perm_vanish)) {
                        p.sendMessage(settings.error_perm);
                    } else
                    if (args.length == 0) {
                    // With no arguments the sender toggles themself. The three flags set here
                    // mirror those in the target branch below, so changing one path means changing
                    // the other.
                    if (vanished.contains(p)) {

                        vanished.remove(p);
                        p.sendMessage(settings.invis_no);
                        p.setCollidable(true);
                        p.setInvisible(false);
                        p.setCanPickupItems(true);

                    } else {
                        p.setInvisible(true);
                        p.setCollidable(false);
                        vanished.add(p);
                        p.setCanPickupItems(false);
                        p.sendMessage(settings.invis_yes);
                    }
                }else if (args.length == 1) {
                        Player target = Bukkit.getPlayer(args[0]);

                        if (target != null) {
                            if (vanished.contains(target)) {
                                vanished.remove(target);
                                target.setInvisible(false);
                                target.setCanPickupItems(true);
                                target.sendMessage(settings.invis_no);
                                // The sender and the target both get the message, so a player
                                // naming themself gets it twice.
                                p.sendMessage(settings.invis_no);
                                target.setCollidable(true);
                            } else {
                                vanished.add(target);
                                target.setInvisible(true);
                                target.setCanPickupItems(false);
                                target.setCollidable(false);
                                target.sendMessage(settings.invis_yes);
                                p.sendMessage(settings.invis_yes);
                            }
                        }
                    } else {
                        p.sendMessage(usage);
                    }
                } else {
                    System.out.println(settings.error_player);
                }
            } else {
                sender.sendMessage(settings.error_not_enabled);
            }
        }
        return  false;
    }
}
