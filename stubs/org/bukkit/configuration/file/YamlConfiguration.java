// Stand-in for the Bukkit API's YamlConfiguration: a YAML file read and written through SnakeYAML,
// its values found by dotted paths, with defaults that options().copyDefaults(true) copies in on save.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private Map<String, Object> root = new LinkedHashMap<>();
    private YamlConfiguration defaults;
    private boolean copyDefaults;

    /** A missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return file.exists() ? loadConfiguration(new FileReader(file, StandardCharsets.UTF_8)) : new YamlConfiguration();
        } catch (IOException e) {
            // An unreadable file throws here, where Bukkit logs the error and returns an empty
            // configuration.
            throw new UncheckedIOException(e);
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration configuration = new YamlConfiguration();
        try (reader) {
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null) {
                configuration.root = loaded;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return configuration;
    }

    public Object get(String path) {
        Object value = own(path);
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    private Object own(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The number at the path, 0 when there is none. */
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(map.get(keys[i]) instanceof Map)) {
                map.put(keys[i], new LinkedHashMap<String, Object>());
            }
            map = (Map<String, Object>) map.get(keys[i]);
        }
        // A null value is stored as an entry in this stub, where Bukkit removes the key.
        map.put(keys[keys.length - 1], value);
    }

    public void setDefaults(YamlConfiguration defaults) {
        this.defaults = defaults;
    }

    public Options options() {
        return new Options();
    }

    public void save(File file) throws IOException {
        if (copyDefaults && defaults != null) {
            copyMissing("", defaults.root);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(options).dump(root, writer);
        }
    }

    private void copyMissing(String prefix, Map<?, ?> from) {
        for (Map.Entry<?, ?> entry : from.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map<?, ?> map) {
                copyMissing(path + ".", map);
            } else if (own(path) == null) {
                set(path, entry.getValue());
            }
        }
    }

    public class Options {

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
