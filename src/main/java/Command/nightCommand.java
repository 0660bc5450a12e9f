/*
 * Sets the caller's world to night. Only players with op or the night permission may run it, and
 * only with no arguments while the getConfig lookup on cs returns 1.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class nightCommand  implements CommandExecutor{
	
	conf cs = new conf();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String usage = "§c/night";
		if(cmd.getName().equalsIgnoreCase("night")) {
			if(cs.getConfig("command.nightCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_night)) {
						if(args.length == 0) {
							// 13000 ticks in the 24000-tick day is early night, and only the
							// caller's current world changes.
							p.getLocation().getWorld().setTime(13000);
							p.sendMessage(settings.setnight);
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
