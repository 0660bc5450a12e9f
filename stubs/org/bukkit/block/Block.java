// Stand-in for the Bukkit API's Block: a block of a world, whose changes the world records.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

    private final Location location;

    public Block(Location location) {
        this.location = location.clone();
    }

    public void setType(Material type) {
        // The change is only recorded; no block of the world changes.
        location.getWorld().record("block at " + location + " set to " + type);
    }
}
