/*
 * Opens an ender chest for the calling player: their own with no argument, or that of an online
 * player named by one argument. A player needs op or the ec permission, and nothing runs unless
 * the getConfig lookup on cs returns 1; other senders get an error printed to standard output.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class ecCommand implements CommandExecutor{
	
	conf cs = new conf();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String usage = "Usage: /ec [player]";
		if(cmd.getName().equalsIgnoreCase("ec")) {
			if(cs.getConfig("command.enderChestCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_ec)) {
						if(args.length == 0) {
							p.openInventory(p.getEnderChest());
							p.sendMessage(settings.open_ec);
						} else if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							// If no online player matches the name, nothing is sent back.
							if(t != null) {
								p.openInventory(t.getEnderChest());
								p.sendMessage(settings.open_ec);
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
