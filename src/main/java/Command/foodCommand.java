/*
 * Fills the hunger bar of the caller, or of an online player named by one argument, and tells
 * both. Only players with op or the food permission can run it, and only while the getConfig
 * lookup on cs for its key returns 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class foodCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		conf cs = new conf();
		String usage = "Usage: /food [player]";
		if(cmd.getName().equalsIgnoreCase("food")) {
			if(cs.getConfig("command.foodCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_food)) {
						if(args.length == 0) {
							// 20 is the full hunger bar, so the result is the same whatever the
							// current level.
							p.setFoodLevel(20);
							p.sendMessage(settings.food);
						} else if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								t.setFoodLevel(20);
								t.sendMessage(settings.food);
								p.sendMessage(settings.food);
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
