// Bukkit stand-in.
package org.bukkit.scheduler;
import java.util.function.Consumer;
import org.bukkit.plugin.Plugin;
public interface BukkitScheduler {
    void runTaskTimer(Plugin plugin, Consumer<? super BukkitTask> task, long delay, long period);
}
