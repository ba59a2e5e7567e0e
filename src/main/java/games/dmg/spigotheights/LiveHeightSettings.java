/*
 * Holds the settings in force and changes one height bound in three steps: build a candidate copy,
 * pass it to the Saver, then install it. If validation or saving throws, the old settings stay
 * active.
 */
package games.dmg.spigotheights;

import java.io.IOException;

/** The active settings, replaced only once the new ones are saved. */
public final class LiveHeightSettings {
    public interface Saver {
        void save(HeightSettings next) throws IOException;
    }

    private final Saver saver;
    private HeightSettings current;

    public LiveHeightSettings(HeightSettings current, Saver saver) {
        this.current = current;
        this.saver = saver;
    }

    public HeightSettings get() {
        return current;
    }

    public HeightSettings candidate(String bound, double value) {
        // Only the exact string "min" picks the minimum; any other bound, "max" or otherwise, sets
        // the maximum.
        boolean minimum = bound.equals("min");
        return new HeightSettings(minimum ? value : current.minimum(),
                                  minimum ? current.maximum() : value,
                                  current.adjustmentStep(), current.launcherThreshold(),
                                  current.launcherSpeed(), current.launcherCooldownTicks());
    }

    public void setBound(String bound, double value) throws IOException {
        HeightSettings next = candidate(bound, value);
        saver.save(next);
        current = next;
    }
}
