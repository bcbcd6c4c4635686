// Stand-in for the shrunk Lifecycle that t_2.e() returns (addObserver as a): only the members this project calls.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleCore {
    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    /**
     * Only records the observer; LifecycleRegistry's addObserver also brings it up to the current
     * state at once.
     */
    public void a(Object observer) {
        observers.addIfAbsent(observer);
    }
}
