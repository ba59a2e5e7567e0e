// Game server API stand-in: the base class of a plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public boolean enabled = true;
    private FileConfiguration config;

    public abstract void onEnable();

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try {
            if (!file.exists()) {
                Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    /**
     * Parses config.yml once with no defaults; Bukkit's getConfig also sets the bundled config.yml
     * as defaults, so keys missing from the file fall back to it.
     */
    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                config = new FileConfiguration(
                        new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
            }
            return config;
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
