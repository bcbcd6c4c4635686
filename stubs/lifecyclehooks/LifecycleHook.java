// Stand-in for a shrunk lifecycle observer made for a component (kind and owner): only the members this project calls.
package lifecyclehooks;

import androidx.lifecycle.t_2;

public final class LifecycleHook {

    public final int kind;
    public final t_2 owner;

    public LifecycleHook(int kind, t_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
