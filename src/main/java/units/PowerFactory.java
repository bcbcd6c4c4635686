/*
 * Static factory pairing a double with the watts unit in a PowerAmount.
 */
package units;

public final class PowerFactory {
    public static PowerAmount ofWatts(double watts) {
        return new PowerAmount(watts, PowerUnits.WATTS);
    }
}
