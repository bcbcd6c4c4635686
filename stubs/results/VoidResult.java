// Stand-in for the shrunk "no value" result (kotlin.Unit's role): only the members this project calls.
package results;

public final class VoidResult {

    public static final VoidResult instance = new VoidResult();

    private VoidResult() {
    }
}
