// Stand-in for a shrunk health-units mass value (a number with its unit): only the members this project calls.
package units;

public final class MassAmount {
    public final double value;
    public final MassUnits unit;

    public MassAmount(double value, MassUnits unit) {
        this.value = value;
        this.unit = unit;
    }
}
