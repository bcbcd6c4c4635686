// Stand-in for a shrunk fido parcelable record (rows of bytes): only the members this project calls.
package fido;

public final class ByteArrayMatrixHolder {
    public final byte[][] rows;

    public ByteArrayMatrixHolder(byte[][] rows) {
        this.rows = rows;
    }
}
