// Stand-in for a shrunk fido parcelable record (one flag): only the members this project calls.
package fido;

public final class BooleanRecord {
    public final boolean value;

    public BooleanRecord(boolean value) {
        this.value = value;
    }
}
