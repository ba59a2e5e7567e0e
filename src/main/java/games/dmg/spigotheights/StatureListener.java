/*
 * A Bukkit listener built from the plugin, the live settings, the height store and the potion
 * recipes.
 */
package games.dmg.spigotheights;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Height potion effects; not implemented. */
public final class StatureListener implements Listener {
    public StatureListener(
            JavaPlugin plugin, LiveHeightSettings settings, HeightStore store, PotionRecipes potions) {
    }
}
