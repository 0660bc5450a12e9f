/*
 * Grows a birch tree at the caller's location, or at the location of an online player named by one
 * argument, and tells those involved. It needs a player sender with op or the pt permission and
 * the getConfig lookup on cs returning 1. A console sender gets no reply.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.TreeType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class planttreeCommand implements CommandExecutor{
	
	String usage = "/planttree [player]";
	conf cs = new conf();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("planttree")) {
			if(cs.getConfig("command.plantTreeCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_pt)) {
						if(args.length == 0) {
							// The boolean from generateTree is not checked, so the message is sent
							// whether or not a tree could grow there.
							p.getWorld().generateTree(p.getLocation(), TreeType.BIRCH);
							p.sendMessage("§aYou plant a tree!");
						} else if(args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								t.getWorld().generateTree(t.getLocation(), TreeType.BIRCH);
								t.sendMessage("§a You plant a tree!");
								p.sendMessage("§a You plant a tree!");
							} else {
								p.sendMessage(settings.error_not_online);
							}
						} else {
							p.sendMessage(usage);
						}
					} else {
						p.sendMessage(settings.error_perm);
					}
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
}
