// Bukkit stand-in.
package org.bukkit;
import org.bukkit.util.Vector;
public class Location {
    private final Vector position;
    private final Vector direction = new Vector(0, 0, 1);
    public Location(World world, double x, double y, double z) { position = new Vector(x, y, z); }
    public Vector toVector() { return position.clone(); }
    public Vector getDirection() { return direction.clone(); }
}
