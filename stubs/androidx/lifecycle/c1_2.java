// Stand-in for lifecycle's shrunk ViewModelStoreOwner: only the members this project calls.
package androidx.lifecycle;

public interface c1_2 extends ViewModelStoreOwner {
}
