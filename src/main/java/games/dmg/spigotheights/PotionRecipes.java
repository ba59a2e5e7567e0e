package games.dmg.spigotheights;

import org.bukkit.plugin.java.JavaPlugin;

/** Height potion recipes; not implemented. */
public final class PotionRecipes {
    public PotionRecipes(JavaPlugin plugin) {
    }

    public void register() {
    }
}
