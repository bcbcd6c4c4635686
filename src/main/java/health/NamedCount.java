/*
 * Immutable pair of a name and an int count; the name is not checked, so it may be null.
 */
package health;

public final class NamedCount {
    public final int count;
    public final String name;

    public NamedCount(String name, int count) {
        this.count = count;
        this.name = name;
    }
}
