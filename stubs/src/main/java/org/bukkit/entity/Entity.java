// Bukkit stand-in.
package org.bukkit.entity;
import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;
public interface Entity extends CommandSender {
    Location getLocation();
    World getWorld();
    List<Entity> getNearbyEntities(double x, double y, double z);
    boolean isDead();
    boolean isOnGround();
    void setVelocity(Vector velocity);
}
