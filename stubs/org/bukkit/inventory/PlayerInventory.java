// Stand-in for the Bukkit API's PlayerInventory: a player's inventory, with the item in their main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

    private ItemStack mainHand = new ItemStack(Material.AIR, 0);

    public PlayerInventory(String title) {
        super(title);
    }

    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }
}
