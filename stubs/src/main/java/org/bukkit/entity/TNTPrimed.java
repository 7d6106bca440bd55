// Bukkit stand-in.
package org.bukkit.entity;
public interface TNTPrimed extends Entity {
    void setFuseTicks(int fuseTicks);
    void setYield(float yield);
}
