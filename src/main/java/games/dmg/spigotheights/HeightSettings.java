/*
 * Carries the height bounds and launcher settings and checks them in the compact constructor, so
 * every instance has 0.0625 <= minimum <= maximum <= 16, a finite positive step, threshold and
 * speed, and a cooldown of at least 0.
 */
package games.dmg.spigotheights;

/** Validated settings; 0.0625 and 16 bound the game's scale attribute. */
public record HeightSettings(double minimum, double maximum, double adjustmentStep,
                             double launcherThreshold, double launcherSpeed, int launcherCooldownTicks) {
    public HeightSettings {
        // Negated so that NaN fails too.
        if (!(0.0625 <= minimum && minimum <= maximum && maximum <= 16)) {
            throw new IllegalArgumentException("need 0.0625 <= min <= max <= 16");
        }
        if (!positive(adjustmentStep) || !positive(launcherThreshold) || !positive(launcherSpeed)
                || launcherCooldownTicks < 0) {
            throw new IllegalArgumentException("need finite step, threshold, speed > 0, cooldown >= 0");
        }
    }

    /**
     * NaN and both infinities fail isFinite, and 0 fails value > 0, so each of these is rejected.
     */
    private static boolean positive(double value) {
        return Double.isFinite(value) && value > 0;
    }
}
