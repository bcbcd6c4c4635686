// Stand-in for a shrunk fido parcelable record (one flag): only the members this project calls.
package fido;

public final class BooleanFlagHolder {
    public final boolean value;

    public BooleanFlagHolder(boolean value) {
        this.value = value;
    }
}
