// Stand-in for a shrunk fido parcelable record (byte strings and an int): only the members this project calls.
package fido;

import bytes.ImmutableBytes;

public final class ByteArrayPairHolder {
    public final ImmutableBytes first;
    public final ImmutableBytes second;
    public final ImmutableBytes third;
    public final int number;

    public ByteArrayPairHolder(ImmutableBytes first, ImmutableBytes second, ImmutableBytes third, int number) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }
}
