// Stand-in for the sqlite framework helper's database reference holder (shrunk name): only the members this project calls.
package holders;

public final class RefHolder {

    public final int kind;

    public RefHolder(int kind) {
        this.kind = kind;
    }
}
