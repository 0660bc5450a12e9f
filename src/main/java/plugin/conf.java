/*
 * Reads and writes integer settings in config.yml under the plugin folder, reloading the file on
 * every call so each read sees the latest save.
 */
package plugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class conf {

    public static String path = "plugins/AdminUsefullCommand";

    public static File config = new File(path, "config.yml");

    public Integer getConfig(String config) {
        File file = new File(path, "config.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        // A key that is missing or not a number reads as 0.
        return yamlConfiguration.getInt(config);
    }

    public void saveData(String config, int obj) {
        File file = new File(path, "config.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        yamlConfiguration.set(config, obj);
        try {
            // Saving rewrites the whole file, and an IOException is only printed, so the caller
            // never learns the write failed.
            yamlConfiguration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
