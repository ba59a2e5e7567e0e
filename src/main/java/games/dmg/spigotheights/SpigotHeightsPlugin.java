/*
 * Sets up the plugin at enable time. It reads the height and launcher settings from the
 * configuration, disables itself if they are rejected, and wires one `LiveHeightSettings` into the
 * command, the stature listener and the launcher. Changed settings go through a callback that
 * writes the file and updates the in-memory configuration.
 */
package games.dmg.spigotheights;

import java.util.Objects;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** Loads validated configuration and registers the command, recipes and listeners. */
public final class SpigotHeightsPlugin extends JavaPlugin {
    @Override
    public void onEnable() {
        // This writes the bundled `config.yml` only when none exists yet, so `getConfig` below has
        // values to read.
        saveDefaultConfig();
        HeightSettings settings;
        try {
            // Bukkit returns 0 for missing numeric keys, so an absent key reaches `HeightSettings`
            // as zero rather than failing here.
            settings = loadSettings(getConfig());
        } catch (IllegalArgumentException exception) {
            // Disable rather than run with invalid configuration.
            getLogger().severe("Invalid configuration: " + exception.getMessage());
            // Returning right after disabling keeps the command and listeners unregistered.
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
        SettingsFileStore configStore = new SettingsFileStore(
                getDataFolder().toPath().resolve("config.yml"));
        // The file save runs first, so if it throws, the in-memory configuration lines are never
        // reached.
        LiveHeightSettings liveSettings = new LiveHeightSettings(settings, next -> {
            configStore.save(next);
            getConfig().set("height.minimum", next.minimum());
            getConfig().set("height.maximum", next.maximum());
        });
        HeightsCommand executor = new HeightsCommand(liveSettings, getLogger());
        // `getCommand` yields null when the descriptor lacks the command, so startup stops here
        // with a clear message.
        PluginCommand command = Objects.requireNonNull(
                getCommand("heights"), "Missing heights command declaration");
        command.setExecutor(executor);
        command.setTabCompleter(executor);
        HeightStore store = new HeightStore(getDataFolder());
        PotionRecipes potions = new PotionRecipes(this);
        // Recipes are registered before the listener that receives the same `PotionRecipes`
        // instance.
        potions.register();
        getServer().getPluginManager().registerEvents(
                new StatureListener(this, liveSettings, store, potions), this);
        getServer().getPluginManager().registerEvents(new TinyPlayerLauncher(liveSettings), this);
        getLogger().info("Spigot Heights enabled.");
    }

    static HeightSettings loadSettings(FileConfiguration config) {
        return new HeightSettings(config.getDouble("height.minimum"),
                                  config.getDouble("height.maximum"),
                                  config.getDouble("height.adjustment-step"),
                                  config.getDouble("launcher.maximum-player-scale-exclusive"),
                                  config.getDouble("launcher.speed"),
                                  config.getInt("launcher.cooldown-ticks"));
    }
}
