// Stand-in for a shrunk health-units length value (a number with its unit): only the members this project calls.
package units;

public final class LengthAmount {
    public final double value;
    public final LengthUnits unit;

    public LengthAmount(double value, LengthUnits unit) {
        this.value = value;
        this.unit = unit;
    }
}
