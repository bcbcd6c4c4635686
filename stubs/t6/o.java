// Stand-in for the shrunk completed-exceptionally state: the cause (a) and whether it was handled (b).
package t6;

public class o {

    public final Throwable a;
    /**
     * b is final here; kotlinx's flag can later be marked handled.
     */
    public final boolean b;

    public o(Throwable cause, boolean handled) {
        this.a = cause;
        this.b = handled;
    }
}
