// Stand-in for the shrunk get-credential provider configuration exception.
package l0;

public final class h_2 extends f_2 {

    public h_2(String type, String message) {
        super(type, message);
    }
}
