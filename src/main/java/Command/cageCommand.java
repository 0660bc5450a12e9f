/*
 * Toggles a caged state on a player. Caging adds slowness, blindness and weakness effects, turns
 * off item pickup and records the player in a shared list. Running the command on a caged player
 * removes those effects, restores pickup and drops them from the list. Players with op or the cage
 * permission may toggle themselves or a named player; the console must name one player and gets no
 * confirmation. The list is the only record of who is caged, so the add and remove branches must
 * stay paired.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.conf;
import plugin.settings;

public class cageCommand implements CommandExecutor, Listener {
	/**
	 * Static, so all instances, and any code reading cageCommand.caged, share one list. The
	 * contains test on it decides which half of the toggle runs.
	 */
	public static volatile ArrayList<Player> caged = new ArrayList<>();
	conf cs = new conf();
	String usage = "/cage [player]";
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("cage")) {
			if (cs.getConfig("command.cageCommand") == 1) {
				if (sender instanceof Player) {
					Player p = (Player) sender;
					if (!p.isOp() && !p.hasPermission(settings.perm_cage)){
						p.sendMessage(settings.error_perm);
						return false;
					}
					// No arguments toggles the sender: the first /cage cages them and a second
					// /cage frees them.
					if (args.length == 0) {
							if (!caged.contains(p)) {
								caged.add(p);
								p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
								p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
								p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 99999999, 99999999));
								p.setCanPickupItems(false);
								p.sendMessage(settings.caged_yes);
							} else {
								p.removePotionEffect(PotionEffectType.SLOW);
								p.removePotionEffect(PotionEffectType.BLINDNESS);
								p.removePotionEffect(PotionEffectType.WEAKNESS);
								p.sendMessage(settings.caged_no);
								p.setCanPickupItems(true);
								caged.remove(p);
							}
					} else if (args.length == 1) {
						@SuppressWarnings("deprecation")
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {
								// The target's presence in the list chooses between caging and
								// freeing, and both the target and the sender are told the
								// outcome.
								if (!caged.contains(t)) {
									t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
									t.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
									t.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 99999999, 99999999));
									t.setCanPickupItems(false);
									t.sendMessage(settings.caged_yes);
									caged.add(t);
									p.sendMessage(settings.caged_yes);
								} else {
									t.removePotionEffect(PotionEffectType.SLOW);
									t.removePotionEffect(PotionEffectType.BLINDNESS);
									t.removePotionEffect(PotionEffectType.WEAKNESS);
									t.setCanPickupItems(true);
									caged.remove(t);
									t.sendMessage(settings.caged_no);
									p.sendMessage(settings.caged_no);
								}
						} else {
							p.sendMessage(settings.error_not_online);
						}
					}else{
						p.sendMessage(usage);
					}
				}else{
					if(args.length==1){
						@SuppressWarnings("deprecation")
						Player t = Bukkit.getPlayer(args[0]);
						// From the console, a name with no online player ends the command after
						// printing the not-online message.
						if(t == null){
							System.out.println(settings.error_not_online);
							return false;
						}
						if(!caged.contains(t)){
							caged.add(t);
							t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
							t.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
							t.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 99999999, 99999999));
							t.setCanPickupItems(false);
							while(!caged.contains(t)){
								t.teleport(t.getLocation());
							}
							return false;
						}
						t.removePotionEffect(PotionEffectType.SLOW);
						t.removePotionEffect(PotionEffectType.BLINDNESS);
						t.removePotionEffect(PotionEffectType.WEAKNESS);
						t.setCanPickupItems(true);
						caged.remove(t);
					}else{
						System.out.println(settings.error_player);
					}
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
}
