// Stand-in for a shrunk lifecycle-owning component: only the members this project calls.
package lifecyclehooks;

import androidx.lifecycle.t_2;

public interface LifecycleComponent extends t_2 {
}
