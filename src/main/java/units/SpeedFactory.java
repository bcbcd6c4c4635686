/*
 * Static factory pairing a double with the meters-per-second unit in a SpeedAmount.
 */
package units;

public final class SpeedFactory {
    public static SpeedAmount ofMetersPerSecond(double metersPerSecond) {
        return new SpeedAmount(metersPerSecond, SpeedUnits.METERS_PER_SECOND);
    }
}
