// Stand-in for a shrunk health-units mass unit list: only the members this project calls.
package units;

public enum MassUnits {
    GRAMS, KILOGRAMS
}
