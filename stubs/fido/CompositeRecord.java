// Stand-in for a shrunk fido parcelable record (many fields, in the order its creator passes them): only the members this project calls.
package fido;

import android.os.ResultReceiver;
import java.util.ArrayList;

public final class CompositeRecord {
    public final TripleStringRecord strings;
    public final ByteArrayStringsRecord bytesAndStrings;
    public final byte[] bytes;
    public final ArrayList items;
    public final Double number;
    public final ArrayList transports;
    public final RecordM recordM;
    public final Integer count;
    public final PairRecord pair;
    public final String text;
    public final RecordF recordF;
    public final String secondText;
    public final ResultReceiver receiver;

    public CompositeRecord(TripleStringRecord strings, ByteArrayStringsRecord bytesAndStrings, byte[] bytes, ArrayList items, Double number, ArrayList transports, RecordM recordM, Integer count, PairRecord pair, String text, RecordF recordF, String secondText, ResultReceiver receiver) {
        this.strings = strings;
        this.bytesAndStrings = bytesAndStrings;
        this.bytes = bytes;
        this.items = items;
        this.number = number;
        this.transports = transports;
        this.recordM = recordM;
        this.count = count;
        this.pair = pair;
        this.text = text;
        this.recordF = recordF;
        this.secondText = secondText;
        this.receiver = receiver;
    }
}
