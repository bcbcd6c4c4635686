// Stand-in for a shrunk fido parcelable record (one flag): only the members this project calls.
package fido;

public final class BooleanFlagHolderB {
    public final boolean value;

    public BooleanFlagHolderB(boolean value) {
        this.value = value;
    }
}
