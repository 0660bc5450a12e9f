/*
 * Turns PvP on or off for the caller's world from a single on or off argument, matched ignoring
 * case, and announces the change to all players. It needs a player sender with op or the pvp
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

public class pvpCommand implements CommandExecutor{
	conf cs = new conf();
	String usage = "/pvp <on|off>";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pvp")) {
			if(cs.getConfig("command.pvpCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_pvp)) {
						if(args.length == 1) {
							if(args[0].equalsIgnoreCase("on")) {
								// Only the caller's current world changes, though the broadcast
								// reaches every online player.
								p.getWorld().setPVP(true);
								Bukkit.broadcastMessage("§aThe PVP is enabled!");
							} else if(args[0].equalsIgnoreCase("off")) {
								p.getWorld().setPVP(false);
								Bukkit.broadcastMessage("§cThe PVP is disabled!");
							} else {
								p.sendMessage(usage);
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
