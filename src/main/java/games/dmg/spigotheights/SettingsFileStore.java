/*
 * Writes every HeightSettings field as YAML under height and launcher sections, replacing the
 * whole file.
 */
package games.dmg.spigotheights;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Writes all settings to config.yml where loadSettings reads them. */
public final class SettingsFileStore {
    private final Path file;

    public SettingsFileStore(Path file) {
        this.file = file;
    }

    public void save(HeightSettings settings) throws IOException {
        // Each %s prints the value as Java does, e.g. 2.5 or 0.0625; the text block's shared
        // indentation is removed, so both sections start at column zero.
        Files.writeString(file, """
        height:
          minimum: %s
          maximum: %s
          adjustment-step: %s
        launcher:
          maximum-player-scale-exclusive: %s
          speed: %s
          cooldown-ticks: %s
        """.formatted(settings.minimum(), settings.maximum(), settings.adjustmentStep(),
                      settings.launcherThreshold(), settings.launcherSpeed(), settings.launcherCooldownTicks()));
    }
}
