// Game server API stand-in: YAML read through dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public int getInt(String path) {
        return (int) getDouble(path);
    }

    /**
     * Needs a dotted path whose parent section exists; Bukkit's set creates missing sections.
     */
    public void set(String path, Object value) {
        int dot = path.lastIndexOf('.');
        ((Map<String, Object>) get(path.substring(0, dot))).put(path.substring(dot + 1), value);
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }
}
