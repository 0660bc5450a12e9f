/*
 * Clears rain and thunder in one world when an operator or permission holder runs /wc, after the
 * usual checks of command name, config flag and player sender.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.conf;
import plugin.settings;

public class wcCommand implements CommandExecutor {

    conf cs = new conf();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("wc")) {
            if (cs.getConfig("command.wcCommand") == 1) {
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    if(!p.isOp() && !p.hasPermission(settings.perm_wc)) {
                        p.sendMessage(settings.error_perm);
                    } else {
                        // Always acts on the first world in the server's world list, whatever
                        // world the sender is in. Arguments are ignored.
                        World w = Bukkit.getWorlds().get(0);
                        w.setStorm(false);
                        w.setThundering(false);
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
