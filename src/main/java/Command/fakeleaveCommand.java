/*
 * Broadcasts a yellow "<name> left the game" line to everyone for the single name given, without
 * checking that such a player exists. Players need op or the fakeleave permission, while the
 * console may broadcast with no permission check; the getConfig lookup on cs for the command's key
 * must return 1 first.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class fakeleaveCommand implements CommandExecutor{
	conf cs = new conf();
	String usage = "/fakeleave <player>";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fakeleave")) {
			if(cs.getConfig("command.fakeLeaveCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_fakeleave)) {
						if(args.length == 1) {
							Bukkit.broadcastMessage(ChatColor.YELLOW + args[0] + ChatColor.YELLOW + " left the game");
						} else {
							p.sendMessage(usage);
						}
					} else {
						p.sendMessage(settings.error_perm);
					}
				} else {
					// The console path sends the same broadcast and prints the usage to standard
					// output.
					if(args.length == 1) {
						Bukkit.broadcastMessage(ChatColor.YELLOW + args[0] + ChatColor.YELLOW + " left the game");
					} else {
						System.out.println(usage);
					}
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
}
