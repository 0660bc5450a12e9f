/*
 * Strikes lightning at the sender or at a named online player when the config switch for the bolt
 * command reads 1. Players need op or the bolt permission and may give zero or one argument. The
 * console must name exactly one target and gets its messages on standard output.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class boltCommand implements CommandExecutor {
	String usage = "/bolt [player]";
	conf cs = new conf();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("bolt")) {
			if (cs.getConfig("command.boltCommand")==1){
				if (sender instanceof Player) {
					Player p = (Player) sender;
					if (p.isOp() || p.hasPermission(settings.perm_bolt)) {
						if (args.length == 0) {
							// The strike uses the world taken from the player's own location, so
							// it lands in whichever world that player is in.
							p.getLocation().getWorld().strikeLightning(p.getLocation());
						} else if (args.length == 1) {
							@SuppressWarnings("deprecation")
							Player t = Bukkit.getPlayer(args[0]);
							if (t != null) {
								t.getLocation().getWorld().strikeLightning(t.getLocation());
							} else {
								p.sendMessage(settings.error_not_online);
							}
						} else p.sendMessage(usage);
					}else return false;
				}
				else{
					if(args.length==1){
						@SuppressWarnings("deprecation")
						Player t = Bukkit.getPlayer(args[0]);
						if (t!=null){
							t.getLocation().getWorld().strikeLightning(t.getLocation());
						}else System.out.println(settings.error_not_online);
					}else System.out.println(usage);
				}
			}else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
}
