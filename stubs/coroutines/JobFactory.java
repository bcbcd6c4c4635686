// Stand-in for kotlinx.coroutines' Job() factory (shrunk name): only the members this project calls.
package coroutines;

public final class JobFactory {

    public static JobHandle create() {
        return new JobHandle();
    }
}
