// Game server API stand-in: loads a plugin as a server would.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public JavaPlugin load(File dataFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = dataFolder;
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            // Commands get no executor here; in Bukkit a new PluginCommand's executor is its
            // owning plugin.
            plugin.commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
        return plugin;
    }
}
