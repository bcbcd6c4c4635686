// Stand-in for a shrunk fido parcelable record (one long): only the members this project calls.
package fido;

public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
