/*
 * Empty final class that declares no members.
 */
package units;

public final class UnitsUtil {
}
