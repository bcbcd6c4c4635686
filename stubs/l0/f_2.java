// Stand-in for the shrunk get-credential exception base: a() is its type.
package l0;

public class f_2 extends Exception {

    private final String type;

    public f_2(String type, String message) {
        super(message);
        this.type = type;
    }

    public String a() {
        return type;
    }
}
