/*
 * Makes an online player send a chat message built from the remaining arguments, when the command
 * is called as playersay. It needs a player sender with op or the ps permission, and the getConfig
 * lookup on cs returning 1.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class psCommand  implements CommandExecutor{
	conf cs = new conf();
	String usage = "/ps <player><message>";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		int l = args.length;
		if ("playersay".equalsIgnoreCase(cmd.getName())) {
			if(cs.getConfig("command.playersayCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_ps)) {
						// At least two arguments are needed: a target name, then one or more
						// words.
						if(l != 0 && l != 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								String message = "";
								// Words are joined with leading spaces and then trimmed, so {name,
								// hello, world} gives "hello world".
								for(int i = 1; i < l; ++i) {
									message += " " + args[i];
								}
								t.chat(message.trim());
								return false;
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
					sender.sendMessage(settings.error_player);
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
}
