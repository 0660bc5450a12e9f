// Stand-in for the Bukkit API's Location: a point in a world.
package org.bukkit;

public class Location {

    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z);
    }

    /** "world 5 64 5": the world's name and the coordinates, whole numbers without decimals. */
    @Override
    public String toString() {
        // Bukkit's Location prints its fields by name instead.
        return world.getName() + " " + number(x) + " " + number(y) + " " + number(z);
    }

    private static String number(double d) {
        return d == Math.rint(d) ? Long.toString((long) d) : Double.toString(d);
    }
}
