// Stand-in for the shrunk get-credential cancellation exception.
package l0;

public final class d_2 extends f_2 {

    public d_2(String type, String message) {
        super(type, message);
    }
}
