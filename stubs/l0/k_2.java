// Stand-in for the shrunk get-credential no credential exception.
package l0;

public final class k_2 extends f_2 {

    public k_2(String type, String message) {
        super(type, message);
    }
}
