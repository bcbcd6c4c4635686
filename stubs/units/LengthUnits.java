// Stand-in for a shrunk health-units length unit list: only the members this project calls.
package units;

public enum LengthUnits {
    METERS
}
