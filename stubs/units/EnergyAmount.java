// Stand-in for a shrunk health-units energy value (a number with its unit): only the members this project calls.
package units;

public final class EnergyAmount {
    public final double value;
    public final EnergyUnits unit;

    public EnergyAmount(double value, EnergyUnits unit) {
        this.value = value;
        this.unit = unit;
    }
}
