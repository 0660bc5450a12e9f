// Stand-in for the Bukkit API's ItemStack: an amount of one material; two stacks are equal when both are.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private Material type;
    private final int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        // Unlike Bukkit's, this ignores item meta.
        return o instanceof ItemStack item && item.type == type && item.amount == amount;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + amount;
    }
}
