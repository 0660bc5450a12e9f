/*
 * Turns a held stack of raw meat or fish into its cooked form, either in the sender's main hand
 * or, with one argument, in the main hand of a named online player. The command needs the config
 * switch set to 1 and a player sender who is op or holds the cook permission; console senders get
 * the error_player message. Matching works by building plain raw stacks of the same size as the
 * held stack and comparing them with equals, then changing the held stack's type, so its count is
 * kept.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import plugin.conf;
import plugin.settings;

public class cookCommand implements  CommandExecutor{
    /**
     * Read on every call to check the command.cookCommand switch; any value other than 1 sends the
     * not-enabled message instead.
     */
    conf cs = new conf();
    String usage = "/cook [player]";
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("cook")){
            if (cs.getConfig("command.cookCommand") == 1) {
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    if (!p.isOp() && !p.hasPermission(settings.perm_cook)) {
                        p.sendMessage(settings.error_perm);
                        return false;
                    }
                    // Zero arguments cooks the sender's own item. Two or more arguments match
                    // neither branch, and the command ends with no reply.
                    if (args.length == 0) {
                        // The held amount is copied into every probe stack so the amount can never
                        // cause a mismatch, and the comparisons below turn on material and item
                        // data; a hand holding 12 raw cod matches the 12-cod probe.
                        int amount = p.getInventory().getItemInMainHand().getAmount();
                        ItemStack BEEF = new ItemStack(Material.BEEF, amount);
                        ItemStack CHICKEN = new ItemStack(Material.CHICKEN, amount);
                        ItemStack CFISH = new ItemStack(Material.COD, amount);
                        ItemStack SFISH = new ItemStack(Material.SALMON, amount);
                        ItemStack MUTTON = new ItemStack(Material.MUTTON, amount);
                        ItemStack PORKCHOP = new ItemStack(Material.PORKCHOP, amount);
                        ItemStack RABBIT = new ItemStack(Material.RABBIT, amount);

                        // In Bukkit, equals also compares durability and item metadata, so a
                        // renamed or otherwise altered raw stack differs from the plain probe and
                        // stays raw with no message.
                        ItemStack itemInHand = p.getInventory().getItemInMainHand();
                        // The checks are separate ifs, not else-if. This works because after a
                        // match the stack holds a cooked material that none of the later raw
                        // probes equal: 5 raw beef becomes cooked beef, and the chicken check then
                        // fails.
                        if (itemInHand.equals(BEEF)) {
                            // setType changes only the material, so the stack keeps its amount.
                            itemInHand.setType(Material.COOKED_BEEF);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Beef!");
                        }
                        if (itemInHand.equals(CHICKEN)) {
                            itemInHand.setType(Material.COOKED_CHICKEN);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Chicken!");
                        }
                        if (itemInHand.equals(CFISH)) {
                            itemInHand.setType(Material.COOKED_COD);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Cod!");
                        }
                        if (itemInHand.equals(SFISH)) {
                            itemInHand.setType(Material.COOKED_SALMON);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Salmon!");
                        }
                        if (itemInHand.equals(PORKCHOP)) {
                            itemInHand.setType(Material.COOKED_PORKCHOP);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Porkchop!");
                        }
                        if (itemInHand.equals(MUTTON)) {
                            itemInHand.setType(Material.COOKED_MUTTON);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Mutton!");
                        }
                        // A hand holding none of the seven raw materials, including an empty hand,
                        // matches nothing, and the command ends with no reply.
                        if (itemInHand.equals(RABBIT)) {
                            itemInHand.setType(Material.COOKED_RABBIT);
                            p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Rabbit!");
                        }
                    }else if(args.length == 1){
                        // With one argument the same probes are built from the named player's main
                        // hand. Each successful cook is reported to both the sender and that
                        // player, so a player who names themselves gets each message twice.
                        @SuppressWarnings("deprecation")
			Player t = Bukkit.getPlayer(args[0]);
                        // A name that matches no online player gives null, and only the not-online
                        // message is sent to the sender.
                        if(t != null){
                            int amount = t.getInventory().getItemInMainHand().getAmount();
                            ItemStack BEEF = new ItemStack(Material.BEEF, amount);
                            ItemStack CHICKEN = new ItemStack(Material.CHICKEN, amount);
                            ItemStack CFISH = new ItemStack(Material.COD, amount);
                            ItemStack SFISH = new ItemStack(Material.SALMON, amount);
                            ItemStack MUTTON = new ItemStack(Material.MUTTON, amount);
                            ItemStack PORKCHOP = new ItemStack(Material.PORKCHOP, amount);
                            ItemStack RABBIT = new ItemStack(Material.RABBIT, amount);

                            // This stack is the one whose type is changed; the probe stacks above
                            // only supply values to compare against.
                            ItemStack itemInHand = t.getInventory().getItemInMainHand();
                            if (itemInHand.equals(BEEF)) {
                                itemInHand.setType(Material.COOKED_BEEF);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Beef!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Beef!");
                            }
                            if (itemInHand.equals(CHICKEN)) {
                                itemInHand.setType(Material.COOKED_CHICKEN);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Chicken!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Chicken!");
                            }
                            if (itemInHand.equals(CFISH)) {
                                itemInHand.setType(Material.COOKED_COD);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Cod!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Cod!");
                            }
                            if (itemInHand.equals(SFISH)) {
                                itemInHand.setType(Material.COOKED_SALMON);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Salmon!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Salmon!");
                            }
                            if (itemInHand.equals(PORKCHOP)) {
                                itemInHand.setType(Material.COOKED_PORKCHOP);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Porkchop!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Porkchop!");
                            }
                            if (itemInHand.equals(MUTTON)) {
                                itemInHand.setType(Material.COOKED_MUTTON);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Mutton!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Raw Mutton!");
                            }
                            if (itemInHand.equals(RABBIT)) {
                                itemInHand.setType(Material.COOKED_RABBIT);
                                p.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Rabbit!");
                                t.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You have successfully cooked Rabbit!");
                            }
                        }else{
                            p.sendMessage(settings.error_not_online);
                        }

                    }
                }else {
	            // Any non-player sender reaches this branch whatever its arguments, so the console
	            // cannot cook a named player's item.
	            System.out.println(settings.error_player);
                }
            } else {
                sender.sendMessage(settings.error_not_enabled);
            }
        }
        return false;
    }
}
