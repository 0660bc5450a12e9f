/*
 * Sets the health of the caller, or of an online player named by one argument, and tells both.
 * Only players with op or the heal permission can run it, and only while the getConfig lookup on
 * cs for its key returns 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class healCommand implements CommandExecutor{
	
	conf cs = new conf();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String usage = "Usage: /heal [player]";
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(cs.getConfig("command.healCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_heal)) {
						if(args.length == 0) {
							// Health is set to a fixed 20, which is ten hearts, and not to the
							// player's own maximum.
							p.setHealth(20);
							p.sendMessage(settings.healed);
						} else if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								t.setHealth(20);
								t.sendMessage(settings.healed);
								p.sendMessage(settings.healed);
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
