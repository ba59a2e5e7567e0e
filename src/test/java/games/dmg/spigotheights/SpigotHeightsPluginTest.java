/*
 * Loads the plugin from a fresh temporary folder into the stub server before each test, then
 * drives the heights command, its tab completion and sneak events directly. The op sender passes
 * every permission check and the plain player fails them; run returns the last message the sender
 * received.
 */
package games.dmg.spigotheights;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SpigotHeightsPluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Server server = new Server();
    private final Player op = new Player("op", true);
    private final Player player = new Player("player", false);
    private PluginCommand heights;

    @Before
    public void load() throws Exception {
        heights = server.load(folder.getRoot()).getCommand("heights");
    }

    private String run(Player sender, String... args) {
        heights.executor.onCommand(sender, heights, "", args);
        return sender.lastMessage;
    }

    private void sneak(Player sneaker) throws Exception {
        server.pluginManager.callEvent(new PlayerToggleSneakEvent(sneaker, true));
    }

    @Test
    public void setSavesOnlyValidBounds() throws Exception {
        // NaN fails the HeightSettings range check, so the command is expected to answer with an
        // error.
        assertTrue(run(op, "set", "max", "NaN").startsWith("Invalid settings"));
        run(op, "set", "MAX", "2.5");
        // Loading again from the same folder shows the new maximum was read back from config.yml,
        // not kept in memory.
        load();
        assertTrue(run(op, "settings").contains("max=2.5,"));
    }

    @Test
    public void tabCompletionOffersValidValues() {
        assertEquals(List.of("0.0625", "0.2", "0.4", "0.5", "1.0", "2.0", "3.0"),
                     heights.completer.onTabComplete(op, heights, "", new String[] {"set", "min", ""}));
    }

    @Test
    public void invalidConfigDisablesPlugin() throws Exception {
        var bad = folder.newFolder();
        // An empty map has no keys, so each setting reads as 0 and cannot pass HeightSettings
        // validation.
        Files.writeString(bad.toPath().resolve("config.yml"), "{}");
        var plugin = server.load(bad);
        assertFalse(plugin.enabled);
        assertNull(plugin.getCommand("heights").executor);
    }

    @Test
    public void playerWithoutPermissionIsRefused() {
        assertTrue(run(player, "settings").startsWith("You do not have"));
        assertEquals(List.of(), heights.completer.onTabComplete(player, heights, "", new String[] {""}));
    }

    @Test
    public void launcherLaunchesTinySneakerOncePerCooldown() throws Exception {
        player.getAttribute(Attribute.SCALE).setBaseValue(0.3);
        sneak(player);
        assertEquals(1.0, player.velocity.y(), 0);
        player.velocity = null;
        sneak(player);
        // The op keeps the default scale of 1.0, and the player's second sneak is expected to fall
        // within the cooldown, so neither should launch.
        sneak(op);
        assertNull(player.velocity);
        assertNull(op.velocity);
    }
}
