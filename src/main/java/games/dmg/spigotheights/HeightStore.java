package games.dmg.spigotheights;

import java.io.File;

/** Players' heights; not implemented. */
public final class HeightStore {
    public HeightStore(File dataFolder) {
    }
}
