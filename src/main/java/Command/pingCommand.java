/*
 * Tells the calling player their own ping, or the ping of an online player named by one argument.
 * It checks no permission, so any player can use it while the getConfig lookup on cs returns 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class pingCommand implements CommandExecutor{
	
	String usage = "§c/ping [player]";
	conf cs = new conf();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ("ping".equalsIgnoreCase(cmd.getName())) {
			if(cs.getConfig("command.pingCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(args.length == 0) {
						// getPing reports the player's estimated ping in milliseconds.
						p.sendMessage("Your ping is " + p.getPing() + "!");
					} else if(args.length == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if(t != null) {
							p.sendMessage(t.getName() + "'s ping is " + t.getPing() + "!");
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
