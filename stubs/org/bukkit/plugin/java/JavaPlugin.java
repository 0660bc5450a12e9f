// Stand-in for the Bukkit API's JavaPlugin: reads the plugin's plugin.yml and config.yml from its classpath,
// and keeps its data in plugins/<name> under the working directory, as a Minecraft server does.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    /**
     * Read when constructed, from the classpath, not through Bukkit's plugin loader.
     */
    private final YamlConfiguration description = YamlConfiguration.loadConfiguration(resource("plugin.yml"));
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private YamlConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return new File("plugins", description.getString("name"));
    }

    /** The command that plugin.yml declares under this name, else null. */
    public PluginCommand getCommand(String name) {
        // Only the exact name matches; Bukkit also lowercases it and matches aliases and
        // plugin:name.
        if (!(description.get("commands") instanceof Map<?, ?> declared) || !declared.containsKey(name)) {
            return null;
        }
        return commands.computeIfAbsent(name, PluginCommand::new);
    }

    /** Copies the jar's config.yml into the data folder, unless one is there. */
    public void saveDefaultConfig() {
        File file = configFile();
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public YamlConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(configFile());
            config.setDefaults(YamlConfiguration.loadConfiguration(resource("config.yml")));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File configFile() {
        return new File(getDataFolder(), "config.yml");
    }

    private InputStreamReader resource(String name) {
        return new InputStreamReader(getClass().getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8);
    }
}
