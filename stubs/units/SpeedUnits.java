// Stand-in for a shrunk health-units speed unit list: only the members this project calls.
package units;

public enum SpeedUnits {
    METERS_PER_SECOND
}
