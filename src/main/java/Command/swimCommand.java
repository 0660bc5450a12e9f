/*
 * Toggles underwater effects for the sender or for a named online player, and records who has them
 * in a static list shared across instances. Membership in that list, not the player's current
 * effects, decides whether a call grants or strips water breathing and dolphin's grace. Each path
 * checks the command name, the config flag, that the sender is a player and the permission first.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.conf;
import plugin.settings;

public class swimCommand implements CommandExecutor{

    /**
     * Holds players toggled on by /swim. contains and remove match by Player equality, so a player
     * who has these effects from elsewhere but is not listed gets them granted again rather than
     * cleared.
     */
    public static ArrayList<Player> swimming = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        conf cs = new conf();

        String usage = "§c/swim [player]";

        if (cmd.getName().equalsIgnoreCase("swim")) {
            // The config value for command.swimCommand must equal 1. Any other value sends the
            // not-enabled message to the sender, console included.
            if (cs.getConfig("command.swimCommand") == 1) {
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    if(!p.isOp() && !p.hasPermission(settings.perm_swim)) {
                        p.sendMessage(settings.error_perm);
                    } else
                    if (args.length == 0) {
                        if (swimming.contains(p)) {
                            swimming.remove(p);
                            p.removePotionEffect(PotionEffectType.WATER_BREATHING);
                            p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                            p.sendMessage(settings.swim_no);
                        } else {
                            swimming.add(p);
                            // Duration 99999999 ticks, amplifier 999999 and ambient flag true. The
                            // target branch below uses smaller numbers and no ambient flag, so the
                            // effects differ by which path granted them.
                            p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 99999999, 999999, true));
                            p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 99999999, 999999, true));
                            p.sendMessage(settings.swim_yes);
                        }
                        
                    } else if (args.length == 1) {
                        Player target = Bukkit.getPlayer(args[0]);
                        if (target != null) {
                            if (swimming.contains(target)) {
                                swimming.remove(target);
                                target.removePotionEffect(PotionEffectType.WATER_BREATHING);
                                target.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                                target.sendMessage(settings.swim_no);
                                // The target and the sender both get the same message, so a player
                                // who names themself receives it twice.
                                p.sendMessage(settings.swim_no);
                            } else {
                                swimming.add(target);
                                target.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 999999, 99999));
                                target.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 999999, 99999));
                                target.sendMessage(settings.swim_yes);
                                p.sendMessage(settings.swim_yes);
                            }
                        } else {
                            p.sendMessage(settings.error_not_online);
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
        return false;
    }
}
