// Stand-in for a shrunk fido parcelable record (one string): only the members this project calls.
package fido;

public final class StringHolderB {
    public final String value;

    public StringHolderB(String value) {
        this.value = value;
    }
}
