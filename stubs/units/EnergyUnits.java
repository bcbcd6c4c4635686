// Stand-in for a shrunk health-units energy unit list: only the members this project calls.
package units;

public enum EnergyUnits {
    KILOCALORIES
}
