// Stand-in for a shrunk health-units power value (a number with its unit): only the members this project calls.
package units;

public final class PowerAmount {
    public final double value;
    public final PowerUnits unit;

    public PowerAmount(double value, PowerUnits unit) {
        this.value = value;
        this.unit = unit;
    }
}
