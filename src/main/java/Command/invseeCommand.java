/*
 * Lets a player open another online player's inventory, named by exactly one argument; any other
 * number of arguments gets the usage text. It requires a player sender with op or the invsee
 * permission, and the getConfig lookup on cs returning 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class invseeCommand implements CommandExecutor{
	
	conf cs = new conf();
	String usage = "/invsee <player>";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("invsee")) {
			if(cs.getConfig("command.invseeCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_invsee)) {
						if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								// The target's PlayerInventory is passed straight to
								// openInventory.
								p.openInventory(t.getInventory());
								p.sendMessage(settings.open_inv);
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
