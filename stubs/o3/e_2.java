// Stand-in for WorkManager's shrunk per-request state callback (switching field, launched job, producer scope): f(state) takes a constraints state.
package o3;

import kotlinx.coroutines.Job;

public final class e_2 {

    public e_2(int variant, Job job, Object scope) {
    }

    /**
     * Drops the state, where WorkManager's callback sends it on to its flow.
     */
    public void f(Object state) {
    }
}
