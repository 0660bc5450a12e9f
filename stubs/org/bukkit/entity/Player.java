// Stand-in for the Bukkit API's Player, on the stand-in Minecraft server: keeps a player's state,
// keeps the messages they are sent in order and prints them as "[Name] text", and prints each change as "* ...".
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import standin.Server;

public class Player implements CommandSender {

    private final String name;
    private boolean op;
    private final Set<String> permissions = new HashSet<>();
    private Location location;
    private boolean allowFlight;
    private double health = 20;
    private int foodLevel = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private boolean invisible;
    private boolean collidable = true;
    private boolean canPickupItems = true;
    private Location compassTarget;
    private final PlayerInventory inventory;
    private final Inventory enderChest;
    private Inventory openInventory;
    private Location bedLocation;
    private boolean sleeping;
    private final List<String> messages = new ArrayList<>();

    public Player(String name, Location location) {
        this.name = name;
        this.location = location.clone();
        this.inventory = new PlayerInventory(name + "'s inventory");
        this.enderChest = new Inventory(name + "'s ender chest");
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public String getCustomName() {
        return null; // nothing here names a player, and a player's custom name is null until something does
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /** The messages this player was sent, in order. */
    public List<String> getMessages() {
        return messages;
    }

    public void chat(String message) {
        Bukkit.getServer().chat(this, message);
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        // Always succeeds here; Bukkit fires a teleport event, which may cancel the move and make
        // this return false.
        location = to.clone();
        change("is now at " + location);
        return true;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        change("may fly: " + flight);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Any value is taken here; Bukkit throws IllegalArgumentException for health below 0 or
        // above the maximum.
        this.health = health;
        change("health set to " + health);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
        change("food set to " + value);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        change("gets " + effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        change("loses " + type);
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
        change("invisible: " + invisible);
    }

    public boolean isCollidable() {
        return collidable;
    }

    public void setCollidable(boolean collidable) {
        this.collidable = collidable;
        change("collidable: " + collidable);
    }

    public boolean getCanPickupItems() {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
        change("can pick up items: " + pickup);
    }

    public Location getCompassTarget() {
        return compassTarget;
    }

    public void setCompassTarget(Location target) {
        compassTarget = target.clone();
        change("compass points at " + target);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public Inventory getOpenInventory() {
        // Null before anything is opened in this stub; Bukkit returns an InventoryView, showing
        // the player's own inventory when nothing else is open.
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        change("opens " + inventory);
    }

    public void openWorkbench(Location location, boolean force) {
        // force and the block at the location are ignored here; Bukkit, with force false, opens
        // nothing unless a workbench stands there.
        openInventory(new Inventory("a workbench at " + location));
    }

    public Location getBedLocation() {
        return bedLocation;
    }

    public void setBedSpawnLocation(Location location) {
        bedLocation = location == null ? null : location.clone();
        change("bed set to " + location);
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public boolean sleep(Location location, boolean force) {
        // Succeeds anywhere here; Bukkit needs a bed at the location and returns false otherwise.
        sleeping = true;
        bedLocation = location.clone();
        change("sleeps in a bed at " + location);
        return true;
    }

    public int getPing() {
        return 0; // no network lies between the stand-in server and its players
    }

    private void change(String what) {
        Server.change(name + " " + what);
    }
}
