// Stand-in for Kotlin's object reference cell under a shrunk name: e is the element.
package kotlin.jvm.internal;

public final class o {

    public Object e;
}
