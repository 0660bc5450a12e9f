/*
 * Toggles night vision for the caller, or for an online player named by the first argument, and
 * tracks who has it in the static nv list. Membership in nv, not the player's current effects,
 * decides whether the effect is removed or added, so the list and the effect must change together.
 * Players need op or the nv permission. The console may toggle any named player, but it must give
 * an argument.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.conf;
import plugin.settings;

public class nvCommand  implements CommandExecutor{
	/**
	 * Shared by every instance of the class; an entry means this command last turned night vision
	 * on for that player.
	 */
	public static ArrayList<Player> nv = new ArrayList<Player>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		conf cs = new conf();
		String usage = "§c/nv [player]";
		if(cmd.getName().equalsIgnoreCase("nv")) {
			if(cs.getConfig("command.nvCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					// A player without op or the permission gets no reply, since this if has no
					// else branch.
					if(p.isOp() || p.hasPermission(settings.perm_nv)) {
						if(args.length == 0) {
							if(nv.contains(p)) {
								nv.remove(p);
								p.removePotionEffect(PotionEffectType.NIGHT_VISION);
								p.sendMessage(settings.nv_no);
							} else {
								nv.add(p);
								// The duration is in ticks: 99999999 / 20 is about 5,000,000
								// seconds, roughly 58 days.
								p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 999999));
								p.sendMessage(settings.nv_yes);
							}
						} else if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								if (nv.contains(t)) {
					                nv.remove(t);
					                t.removePotionEffect(PotionEffectType.NIGHT_VISION);
					                t.sendMessage(settings.nv_no);
					                p.sendMessage(settings.nv_no);
					            } else {
					            	nv.add(t);
					            	t.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 999999));
					                p.sendMessage(settings.nv_yes);
					                t.sendMessage(settings.nv_yes);
					            }
							} else {
								p.sendMessage(settings.error_not_online);
							}
						} else {
							p.sendMessage(usage);
						}
					}
				} else if(args.length == 0) {
					System.out.println(usage);
				} else {
					// The console uses only args[0], and any further arguments are ignored.
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null) {
						if (nv.contains(t)) {
			                nv.remove(t);
			                t.removePotionEffect(PotionEffectType.NIGHT_VISION);
			                t.sendMessage(settings.nv_no);
			                System.out.println(settings.nv_no);
			            } else {
			            	nv.add(t);
			            	t.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 999999));
			                t.sendMessage(settings.nv_yes);
			                System.out.println(settings.nv_yes);
			            }
					} else {
						System.out.println(settings.error_not_online);
					}
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
}
