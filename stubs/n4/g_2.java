// Stand-in for WorkManager's constraints tracker (shrunk name): n(spec) is the flow of a spec's constraint states.
package n4;

import s3.q_2;
import x6.d_2;

public interface g_2 {

    d_2 n(q_2 workSpec);
}
