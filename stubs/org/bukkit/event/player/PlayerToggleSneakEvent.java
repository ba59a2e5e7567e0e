// Game server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerToggleSneakEvent(Player player, boolean sneaking) {
    public Player getPlayer() {
        return player;
    }

    public boolean isSneaking() {
        return sneaking;
    }
}
