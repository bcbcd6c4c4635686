// Stand-in for WorkManager's shrunk collector that reports a spec's constraint states to a listener.
package o3;

import s3.q_2;
import w6.h_2;

public final class n_2 implements h_2 {

    /**
     * Keeps neither argument, so no states reach the listener.
     */
    public n_2(i listener, q_2 workSpec) {
    }
}
