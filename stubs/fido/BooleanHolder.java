// Stand-in for a shrunk fido parcelable record (one flag): only the members this project calls.
package fido;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
