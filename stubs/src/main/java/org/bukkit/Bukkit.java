// Bukkit stand-in.
package org.bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
public final class Bukkit {
    /**
     * Public fields; Bukkit's getters return the running server's objects.
     */
    public static PluginManager pluginManager;
    public static BukkitScheduler scheduler;
    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
}
