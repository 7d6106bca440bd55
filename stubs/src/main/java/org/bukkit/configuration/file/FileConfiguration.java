// Bukkit stand-in.
package org.bukkit.configuration.file;
import java.util.Properties;
public class FileConfiguration extends Properties {
    /**
     * Reads properties, not YAML; non-numbers throw here, whereas Bukkit returns the default.
     */
    public double getDouble(String path, double def) { return Double.parseDouble(getProperty(path, "" + def)); }
}
