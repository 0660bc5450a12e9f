// Stand-in for the Bukkit API's World, on the stand-in Minecraft server: keeps time, weather and pvp,
// and records the explosions, lightning, trees and block changes that happen in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;

import standin.Server;

public class World {

    private final String name;
    private long time;
    private boolean storm;
    private boolean thundering;
    private boolean pvp = true;
    private final List<String> happened = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Spawn is always 0 64 0 here; Bukkit gives the world's set spawn.
     */
    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        Server.change("time of " + name + " set to " + time);
    }

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
        Server.change("storm in " + name + ": " + storm);
    }

    public boolean isThundering() {
        return thundering;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
        Server.change("thunder in " + name + ": " + thundering);
    }

    public boolean getPVP() {
        return pvp;
    }

    public void setPVP(boolean pvp) {
        this.pvp = pvp;
        Server.change("pvp in " + name + ": " + pvp);
    }

    /**
     * The explosion is only recorded: no blocks break, and it always returns true.
     */
    public boolean createExplosion(Location location, float power) {
        record("explosion of power " + power + " at " + location);
        return true;
    }

    public void strikeLightning(Location location) {
        record("lightning at " + location);
    }

    public boolean generateTree(Location location, TreeType type) {
        record(type + " tree at " + location);
        return true;
    }

    public Block getBlockAt(Location location) {
        return new Block(location);
    }

    /** What happened in this world, in order, each as it was printed after "* ". */
    public List<String> getHappened() {
        return happened;
    }

    public void record(String what) {
        happened.add(what);
        Server.change(what);
    }
}
