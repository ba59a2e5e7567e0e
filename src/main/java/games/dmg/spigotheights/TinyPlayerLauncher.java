/*
 * Launches a player straight up at the configured speed when they start sneaking while their scale
 * is strictly below the threshold and their cooldown has passed. Settings are read afresh on each
 * event, and last launch times are kept in memory per player UUID.
 */
package games.dmg.spigotheights;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.util.Vector;

/** Launches tiny players upwards when they start sneaking. */
public final class TinyPlayerLauncher implements Listener {
    private final LiveHeightSettings settings;
    private final Map<UUID, Long> lastLaunch = new HashMap<>();

    public TinyPlayerLauncher(LiveHeightSettings settings) {
        this.settings = settings;
    }

    @EventHandler
    public void onSneak(PlayerToggleSneakEvent event) {
        HeightSettings current = settings.get();
        Player player = event.getPlayer();
        long now = System.currentTimeMillis(); // a tick is 50 ms
        long last = lastLaunch.getOrDefault(player.getUniqueId(), 0L);
        if (!event.isSneaking()
                || player.getAttribute(Attribute.SCALE).getValue() >= current.launcherThreshold()
                || now - last < current.launcherCooldownTicks() * 50L) {
            return;
        }
        lastLaunch.put(player.getUniqueId(), now);
        player.setVelocity(new Vector(0, current.launcherSpeed(), 0));
    }
}
