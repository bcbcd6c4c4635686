// Stand-in for Kotlin's boolean reference cell under a shrunk name: e is the element.
package kotlin.jvm.internal;

public final class n_2 {

    public boolean e;
}
