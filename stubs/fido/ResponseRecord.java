// Stand-in for a shrunk fido parcelable record (strings, bytes and records, in the order its creator passes them): only the members this project calls.
package fido;

public final class ResponseRecord {
    public final String first;
    public final String second;
    public final byte[] bytes;
    public final RecordJ recordJ;
    public final RecordI recordI;
    public final RecordK recordK;
    public final FallbackRecord fallback;
    public final String third;

    public ResponseRecord(String first, String second, byte[] bytes, RecordJ recordJ, RecordI recordI, RecordK recordK, FallbackRecord fallback, String third) {
        this.first = first;
        this.second = second;
        this.bytes = bytes;
        this.recordJ = recordJ;
        this.recordI = recordI;
        this.recordK = recordK;
        this.fallback = fallback;
        this.third = third;
    }
}
