import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerToggleSneakEvent;

var server = new org.bukkit.Server();
var plugin = server.load(new File("plugins/SpigotHeights"));
var heights = plugin.getCommand("heights");
var op = new Player("op", true);
var player = new Player("player", false);
