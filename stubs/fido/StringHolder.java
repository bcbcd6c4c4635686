// Stand-in for a shrunk fido parcelable record (one string): only the members this project calls.
package fido;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
