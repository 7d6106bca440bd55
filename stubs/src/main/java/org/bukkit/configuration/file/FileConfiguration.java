// Bukkit stand-in: reads flat "key: value" YAML lines.
package org.bukkit.configuration.file;
import java.util.Properties;
public class FileConfiguration extends Properties {
    public double getDouble(String path, double def) {
        String value = getProperty(path);
        return value == null ? def : Double.parseDouble(value);
    }
}
