// Stand-in for lifecycle's shrunk saved-state support (e: the owner's view-model holder): only the members this project calls.
package androidx.lifecycle;

public final class r0 {
    public static Object e(c1_2 owner) {
        return owner.getViewModelStore();
    }
}
