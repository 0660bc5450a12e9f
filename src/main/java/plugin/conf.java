package plugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class conf {

    public static String path = "plugins/AdminUsefullCommand";

    public static File config = new File(path, "config.yml");

    public Integer getConfig(String config) {
        File file;
        YamlConfiguration yamlConfiguration;
        file = new File(path, "config.yml");
        yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        int DATA = yamlConfiguration.getInt(config);
        return DATA;
    }

    public void saveData(String config, int obj) {
        File file;
        YamlConfiguration yamlConfiguration;
        file = new File(path, "config.yml");
        yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        yamlConfiguration.set(config, obj);
        try {
            yamlConfiguration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
