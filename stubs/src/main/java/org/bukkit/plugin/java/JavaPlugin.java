// Bukkit stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
public abstract class JavaPlugin implements Plugin {
    private FileConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    /**
     * Writes nothing; Bukkit copies config.yml into the data folder.
     */
    public void saveDefaultConfig() {}
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    /**
     * Loads only the bundled /config.yml, as Java properties.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        try { config.load(getClass().getResourceAsStream("/config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
