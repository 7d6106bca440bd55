// Bukkit stand-in.
package org.bukkit.entity;
import org.bukkit.Location;
public interface Player extends Entity {
    Location getEyeLocation();
    boolean hasLineOfSight(Entity other);
}
