// Game server API stand-in: a command declared in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
    public TabExecutor executor;
    public TabExecutor completer;

    /**
     * Bukkit substitutes the plugin for a null executor.
     */
    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabExecutor completer) {
        this.completer = completer;
    }
}
