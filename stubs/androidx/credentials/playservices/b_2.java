// Stand-in for a shrunk credentials play-services holder: only the member this project reads.
package androidx.credentials.playservices;

public final class b_2 {
    public final Object f;

    public b_2(Object f) {
        this.f = f;
    }
}
