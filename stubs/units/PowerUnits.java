// Stand-in for a shrunk health-units power unit list: only the members this project calls.
package units;

public enum PowerUnits {
    WATTS
}
