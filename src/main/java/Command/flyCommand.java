/*
 * Toggles whether a player may fly, either for the caller with no argument or for an online player
 * named by one argument. The current state is read back from getAllowFlight, so each call flips
 * it: a player allowed to fly loses it, and one who is not gains it. Only players can run it, and
 * they need op or the fly permission while the getConfig lookup on cs returns 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class flyCommand implements CommandExecutor{
	
	conf cs = new conf();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String usage = "Usage: /fly [player]";
		if(cmd.getName().equalsIgnoreCase("fly")) {
			if(cs.getConfig("command.flyCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_fly)) {
						if(args.length == 0) {
							if(p.getAllowFlight()) {
								p.setAllowFlight(false);
								p.sendMessage(settings.fly_no);
							} else {
								p.setAllowFlight(true);
								p.sendMessage(settings.fly_yes);
							}
						} else if(args.length == 1) {
							Player target = Bukkit.getPlayer(args[0]);
							// When toggling someone else, the target and the caller both get the
							// same message for the new state.
							if(target != null) {
								if(target.getAllowFlight()) {
									target.setAllowFlight(false);
									target.sendMessage(settings.fly_no);
									p.sendMessage(settings.fly_no);
								} else {
									target.setAllowFlight(true);
									target.sendMessage(settings.fly_yes);
									p.sendMessage(settings.fly_yes);
								}
							} else {
								p.sendMessage(settings.error_not_online);
							}
						} else {
							p.sendMessage(usage);
						}
					} else {
						p.sendMessage(settings.error_perm);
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
