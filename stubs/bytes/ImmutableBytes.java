// Stand-in for a shrunk read-only byte string: only the members this project calls.
package bytes;

import java.util.Arrays;

public final class ImmutableBytes {
    private final byte[] bytes;

    private ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the first length bytes of source. */
    public static ImmutableBytes copyOf(int length, byte[] source) {
        return new ImmutableBytes(Arrays.copyOf(source, length));
    }
}
