/*
 * Static factory pairing a double with the kilocalories unit in an EnergyAmount.
 */
package units;

public final class EnergyFactory {
    public static EnergyAmount ofKilocalories(double kilocalories) {
        return new EnergyAmount(kilocalories, EnergyUnits.KILOCALORIES);
    }
}
