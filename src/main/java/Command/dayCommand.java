/*
 * Sets the time of day in the world of the player who runs the day command, when the config switch
 * reads 1 and the player is op or holds the day permission.
 */
package Command;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class dayCommand implements CommandExecutor{
	conf cs = new conf();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String usage = "Usage: /day";
		if (cmd.getName().equalsIgnoreCase("day")) {
			// If the player typed /day then do the following...
			if (cs.getConfig("command.dayCommand")==1){
				if (sender instanceof Player){
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_day)){
						// Any argument is refused with the usage line before the world is touched.
						if (args.length != 0) {
							p.sendMessage(usage);
							return false;
						}
						// The world comes from the player's location, so only that world's clock
						// is set, to 1000.
						p.getLocation().getWorld().setTime(1000);
						p.sendMessage(settings.setday);
					}
					else{
						p.sendMessage(settings.error_perm);
					}
				}else System.out.println(settings.error_player);
			}else sender.sendMessage(settings.error_not_enabled);
		}
		return false;
	}
}
