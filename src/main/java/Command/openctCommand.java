/*
 * Opens a crafting table screen for the caller, or for an online player named by one argument,
 * without needing a real table block. It needs a player sender with op or the openct permission,
 * and the getConfig lookup on cs returning 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class openctCommand implements CommandExecutor{
	
	String usage = "/openct [player]";
	conf cs = new conf();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("openct")) {
			if(cs.getConfig("command.openctCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_openct)) {
						if(args.length == 0) {
							// Passing true forces the workbench view open even when no crafting
							// table stands at the given location.
							p.openWorkbench(p.getLocation(), true);
						} else if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								t.openWorkbench(t.getLocation(), true);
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
