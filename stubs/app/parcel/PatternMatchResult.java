// Stand-in for a shrunk play-services/WorkManager holder (the Api descriptor, and the processor slot TaskRunnable reads): only the members this project uses.
package app.parcel;

public final class PatternMatchResult {
    public final String name;
    public final Object factory;
    public final Object key;
    public Object processor;

    public PatternMatchResult(String name, Object factory, Object key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }
}
