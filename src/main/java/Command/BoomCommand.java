/*
 * Creates an explosion of power 3 at the location of the sender, or of a named online player, but
 * only when the config switch for this command reads 1. Player senders must be op or hold the boom
 * permission, may give zero or one argument, and get their replies in chat. Console senders must
 * name exactly one target and get their messages on standard output.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class BoomCommand implements CommandExecutor{
	String usage = "/boom [player]";
	/**
	 * Read on every call to check the command.boomCommand switch; any value other than 1 sends the
	 * not-enabled message instead.
	 */
	conf cs = new conf();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("boom")){
			if (cs.getConfig("command.boomCommand")==1){
				if (sender instanceof Player){
					Player p = (Player) sender;
					if (!p.isOp() && !p.hasPermission(settings.perm_boom)){
						p.sendMessage(settings.error_perm);
						return false;
					}
					if (args.length == 0) {
						// With no arguments the sender is the target, so the explosion happens
						// where they stand.
						p.getWorld().createExplosion(p.getLocation(), 3);
						p.sendMessage(ChatColor.AQUA + "You" + "§c blow up!");
					}
					else if(args.length == 1){
						@SuppressWarnings("deprecation")
						Player t = Bukkit.getPlayer(args[0]);
						if(t!=null){
							t.getWorld().createExplosion(t.getLocation(), 3);
							p.sendMessage(ChatColor.AQUA+t.getName()+"§c blow up!");
						}
						else{
							p.sendMessage(settings.error_not_online);
						}
					}
					else p.sendMessage(usage);
				}
				else{
					if(args.length==1){
						@SuppressWarnings("deprecation")
						Player t = Bukkit.getPlayer(args[0]);
						if(t!=null){
							t.getWorld().createExplosion(t.getLocation(), 3);
							System.out.println(t.getName() + " blow up!");
						}
						else System.out.println(settings.error_not_online);
					}
					else System.out.println(usage);
				}
			}
			else sender.sendMessage(settings.error_not_enabled);
		}
		return false;
	}
}
