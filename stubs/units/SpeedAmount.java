// Stand-in for a shrunk health-units speed value (a number with its unit): only the members this project calls.
package units;

public final class SpeedAmount {
    public final double value;
    public final SpeedUnits unit;

    public SpeedAmount(double value, SpeedUnits unit) {
        this.value = value;
        this.unit = unit;
    }
}
