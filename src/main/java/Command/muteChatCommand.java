/*
 * Flips the shared static settings.muted flag and broadcasts the new chat state to everyone.
 * Players need op or the mc permission, while the console toggles with no permission check.
 * Arguments are ignored.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class muteChatCommand implements CommandExecutor{
	
	conf cs = new conf();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ("mutechat".equalsIgnoreCase(cmd.getName())) {
			if(cs.getConfig("command.muteChatCommand") == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.isOp() || p.hasPermission(settings.perm_mc)) {
						// Each call inverts the flag: true becomes false with the enabled message,
						// and false becomes true with the disabled message.
						if (settings.muted) {
				            settings.muted = false;
				            Bukkit.broadcastMessage("§cChat enableds!");
				        } else {
				            settings.muted = true;
				            Bukkit.broadcastMessage("§cChat disabled!");
				        }
					} else {
						p.sendMessage(settings.error_perm);
					}
				} else {
					// The console branch repeats the same toggle, so either sender leaves the flag
					// in the same state.
					if (settings.muted) {
			            settings.muted = false;
			            Bukkit.broadcastMessage("§cChat enableds!");
			        } else {
			            settings.muted = true;
			            Bukkit.broadcastMessage("§cChat disabled!");
			        }
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
	    }
		return false;
	}
}
