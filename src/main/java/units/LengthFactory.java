/*
 * Static factory pairing a double with the meters unit in a LengthAmount.
 */
package units;

public final class LengthFactory {
    public static LengthAmount ofMeters(double meters) {
        return new LengthAmount(meters, LengthUnits.METERS);
    }
}
