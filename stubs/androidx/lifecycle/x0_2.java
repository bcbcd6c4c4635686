// Stand-in for a shrunk lifecycle/support class merged for several kinds (three values and a kind): only the members this project calls.
package androidx.lifecycle;

public final class x0_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public x0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
