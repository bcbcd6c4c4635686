// Stand-in for a kotlinx.coroutines job made by Job() (shrunk name): a context element under its own key.
package coroutines;

import contexts.ContextElement;

public final class JobHandle implements ContextElement {

    @Override
    public Object getKey() {
        // Keyed by this class here; in kotlinx.coroutines a job is keyed by Job.Key, so a lookup
        // with that key misses this stub.
        return JobHandle.class;
    }
}
