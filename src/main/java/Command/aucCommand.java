/*
 * Answers the auc command with a fixed list of command names or an info text, chosen by the first
 * argument, with no config or permission check. Players need exactly one argument. The console
 * accepts any non-zero count and reads only the first, so "/auc list extra" prints the list on the
 * console but sends only the usage line to a player.
 */
package Command;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class aucCommand implements CommandExecutor{
	String usage = "/auc <list|info>";
	/**
	 * The lines carry formatting codes and are joined with newlines, so the whole list goes out as
	 * one message.
	 */
	String list = "§aList of the commands:\n" +
			"§6-§b/day\n" +
			"§6-§b/night\n"+
			"§6-§b/fly\n"+
			"§6-§b/vanish\n"+
			"§6-§b/invsee\n"+
			"§6-§b/ec\n"+
			"§6-§b/nv\n"+
			"§6-§b/wc\n"+
			"§6-§b/food\n"+
			"§6-§b/swim\n"+
			"§6-§b/heal\n"+
			"§6-§b/boom\n"+
			"§6-§b/bolt\n"+
			"§6-§b/planttree\n"+
			"§6-§b/fakejoin\n"+
			"§6-§b/fakeleave\n"+
			"§6-§b/openct\n"+
			"§6-§b/cook\n"+
			"§6-§b/mutechat\n"+
			"§6-§b/auc\n"+
			"§6-§b/playersay\n"+
			"§6-§b/pvp\n"+
			"§6-§b/cage\n"+
			"§6-§b/track";
	String info = "--§b AUC by pluginmaker §f--\n"+"§av1.4.1\n" +
			"site:https://plugins.example/projects/auc\n\n" +
			"  §cIf you found a bug, please comment under the project!\n" +
			"§aThanks and enjoy!";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("auc")){
			int l = args.length;
			if (sender instanceof Player){
				Player p = (Player) sender;
				if (l == 1){
					if (args[0].equalsIgnoreCase("info")){
						p.sendMessage(info);
					}
					else if (args[0].equalsIgnoreCase("list")){
						p.sendMessage(list);
					}
					else{
						p.sendMessage(usage);
					}
				} else{
					p.sendMessage(usage);
				}
			}else if (l == 0){
				System.out.println(usage);
			}else{
				if (args[0].equalsIgnoreCase("info")){
					System.out.println(info);
				}
				else if (args[0].equalsIgnoreCase("list")){
					System.out.println(list);
				}
				else{
					System.out.println(usage);
				}
			}
		}
		return false;
	}

}
