// Stand-in for the shrunk get-credential unsupported exception.
package l0;

public final class j_2 extends f_2 {

    public j_2(String type, String message) {
        super(type, message);
    }
}
