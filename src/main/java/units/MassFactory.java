/*
 * Static factories that pair a raw double with the gram or kilogram unit in a MassAmount.
 */
package units;

public final class MassFactory {
    public static MassAmount ofGrams(double grams) {
        return new MassAmount(grams, MassUnits.GRAMS);
    }

    public static MassAmount ofKilograms(double kilograms) {
        return new MassAmount(kilograms, MassUnits.KILOGRAMS);
    }
}
