/*
 * Provides the admin `/heights` command and its tab completion over one shared
 * `LiveHeightSettings`. `settings` prints all six active values, and `set min|max <value>` parses
 * a number and hands it to `setBound`, which may reject it or fail to save. Tab completion offers
 * the subcommands, then the bounds, then a fixed set of sample numbers. The sample numbers are
 * filtered through `candidate`, so only values it accepts for the chosen bound are suggested. Both
 * entry points check the same permission first.
 */
package games.dmg.spigotheights;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;

/** Permission-gated command reading and saving active settings. */
public final class HeightsCommand implements TabExecutor {
    private static final String PERMISSION = "spigotheights.admin";
    private static final String USAGE = "Usage: /heights settings | /heights set min|max <value>";

    /**
     * The holder is read on each `settings` call and on each value completion, and written only
     * through `setBound`.
     */
    private final LiveHeightSettings settings;
    private final Logger logger;

    public HeightsCommand(LiveHeightSettings settings, Logger logger) {
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public boolean onCommand(
            CommandSender sender, Command command, String label, String[] args) {
        // The permission check comes before any argument parsing, so senders without permission
        // learn nothing about the syntax.
        if (!sender.hasPermission(PERMISSION)) {
            sender.sendMessage("You do not have permission to manage Spigot Heights settings.");
            return true;
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("settings")) {
            HeightSettings current = settings.get();
            sender.sendMessage("Spigot Heights: min=" + current.minimum()
                                       + ", max=" + current.maximum()
                                       + ", adjustment-step=" + current.adjustmentStep()
                                       + ", launcher-threshold=" + current.launcherThreshold()
                                       + ", launcher-speed=" + current.launcherSpeed()
                                       + ", launcher-cooldown-ticks=" + current.launcherCooldownTicks());
            return true;
        }
        // Only `min` and `max`, in any letter case, reach the parsing branch; any other bound
        // falls through to the usage message.
        if (args.length == 3 && args[0].equalsIgnoreCase("set") && isBound(args[1])) {
            try {
                // The bound is lowercased, so `MAX` is passed on as `max`, and the confirmation
                // shows that form.
                String bound = args[1].toLowerCase(Locale.ROOT);
                double value = Double.parseDouble(args[2]);
                settings.setBound(bound, value);
                sender.sendMessage("Set " + bound + " to " + value
                                           + ". Saved and active; existing players were not resized.");
            } catch (NumberFormatException exception) {
                sender.sendMessage("Invalid value: enter a finite number, for example 0.2 or 3.0.");
            } catch (IllegalArgumentException exception) {
                sender.sendMessage("Invalid settings: " + exception.getMessage());
            } catch (IOException exception) {
                // Save failures go to the server log with detail, while the sender only sees a
                // short note.
                logger.warning("Could not save height settings: " + exception.getMessage());
                sender.sendMessage("Could not save settings. Active settings are unchanged; check the server log.");
            }
            return true;
        }
        // Every unmatched form ends here, and `true` is still returned so Bukkit does not also
        // print the usage text from the plugin descriptor.
        sender.sendMessage(USAGE);
        return true;
    }

    @Override
    public List<String> onTabComplete(
            CommandSender sender, Command command, String alias, String[] args) {
        if (!sender.hasPermission(PERMISSION)) {
            return List.of();
        }
        if (args.length == 1) {
            return matching(Stream.of("settings", "set"), args[0]);
        }
        if (args.length == 2 && args[0].equalsIgnoreCase("set")) {
            return matching(Stream.of("min", "max"), args[1]);
        }
        if (args.length == 3 && args[0].equalsIgnoreCase("set") && isBound(args[1])) {
            String bound = args[1].toLowerCase(Locale.ROOT);
            HeightSettings current = settings.get();
            // For example, with min 0.2 and the input `set max 1`, the duplicate 0.2 is dropped by
            // `distinct`. Each value `candidate` accepts becomes text such as "1.0", and the
            // prefix "1" keeps both "1.0" and "16.0".
            return matching(Stream.of(current.minimum(), current.maximum(),
                                      current.launcherThreshold(), 0.0625,
                                      0.2, 0.4, 0.5,
                                      1.0, 2.0, 3.0, 16.0)
                                    .distinct()
                                    .sorted()
                                    .filter(value -> isValid(bound, value))
                                    .map(String::valueOf),
                            args[2]);
        }
        return List.of();
    }

    /**
     * `candidate` is asked to build settings with this bound. Any `IllegalArgumentException` from
     * it marks the value as unsuitable.
     */
    private boolean isValid(String bound, double value) {
        try {
            settings.candidate(bound, value);
            return true;
        } catch (IllegalArgumentException exception) {
            return false;
        }
    }

    private static boolean isBound(String value) {
        return value.equalsIgnoreCase("min") || value.equalsIgnoreCase("max");
    }

    /**
     * Only the typed prefix is lowercased, because every candidate here is already lowercase or
     * numeric.
     */
    private static List<String> matching(Stream<String> candidates, String prefix) {
        String normalized = prefix.toLowerCase(Locale.ROOT);
        return candidates.filter(value -> value.startsWith(normalized)).toList();
    }
}
