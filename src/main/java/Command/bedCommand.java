/*
 * Handles the bed command: the first argument chooses teleporting to a bed, sleeping or deleting
 * the bed, and an optional second argument names another online player to act on instead of the
 * sender. It acts only for player senders who are op or hold the bed permission, and only when the
 * config switch reads 1. Replies go through the send helper.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class bedCommand implements CommandExecutor{
	conf cs = new conf();
	String usage = "/bed <tp|sleep|delete> [player]";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ("bed".equalsIgnoreCase(cmd.getName())){
			if(cs.getConfig("command.bedCommand")==1){
				if (sender instanceof Player){
					Player p = (Player) sender;
					if (p.isOp() || p.hasPermission(settings.perm_bed)){
						// One argument acts on the sender; for example "/bed tp" moves the sender
						// to their bed location, or reports that none is set.
						if (args.length == 1){
							if (args[0].equalsIgnoreCase("tp")){
								Location l = p.getBedLocation();
								if (l != null) {
									p.teleport(l);
									send(p,"§aTeleported to your bed!");
								} else{
									send(p,"§cYou haven't a bed!");
								}
							}else if (args[0].equalsIgnoreCase("sleep")){
								if (!p.isSleeping()){
									p.sleep(p.getLocation(),true);
									send(p,"§aYou are sleeping!");
								}else{
									send(p,"§cYou are already sleeping!");
								}
							}else if (args[0].equalsIgnoreCase("delete")){
								if (p.getBedLocation() != null) {
									// The block is cleared before the spawn is reset, because
									// setBedSpawnLocation(null) removes the location this line
									// reads.
									p.getWorld().getBlockAt(p.getBedLocation()).setType(Material.AIR);
									p.setBedSpawnLocation(null);
									send(p,"§aYour bed has been deleted!");
								} else{
									send(p,"§cYou haven't a bed!");
								}
							}
							else{
								send(p,usage);
							}
						}
						else if (args.length == 2){
							// Two arguments act on the player named by the second one. The lookup
							// gives null when nobody by that name is online, and the sender is
							// told so.
							@SuppressWarnings("deprecation")
							Player t = Bukkit.getPlayer(args[1]);
							if (t != null) {
								if (args[0].equalsIgnoreCase("tp")) {
									Location l = t.getBedLocation();
									if (l != null) {
										t.teleport(l);
										send(p, "§aTeleported to his bed!");
										send(t,"§aTeleported to your bed!");
									} else {
										send(p, ChatColor.RED+t.getName()+"§c haven't a bed!");
									}
								}else if(args[0].equalsIgnoreCase("sleep")){
									if (!t.isSleeping()){
										t.sleep(p.getLocation(),true);
										send(p,"§aHe's sleeping!");
										send(t,"§aYou are sleeping!");
									}else{
										send(p,"§cHe's already sleeping!");
									}
								}else if (args[0].equalsIgnoreCase("delete")){
									if (t.getBedLocation() != null) {
										t.getWorld().getBlockAt(t.getBedLocation()).setType(Material.AIR);
										t.setBedSpawnLocation(null);
										send(t,"§aYour bed has been deleted!");
										send(p,"§aHis bed has been deleted!");
									} else {
										send(p, ChatColor.RED+t.getName()+"§c haven't a bed!");
									}
								}
							} else{
								send(p,settings.error_not_online);
							}
						}
						else{
							send(p,usage);
						}
					} else {
						send(p,settings.error_perm); return false;
					}
				}
			} else {
				sender.sendMessage(settings.error_not_enabled);
			}
		}
		return false;
	}
	/**
	 * Sends one chat message to the given player; every reply in this class goes through here
	 * except the not-enabled notice.
	 */
	void send(Player p,String m){
		p.sendMessage(m);
	}
}
