// Stand-in for play-services' restore-credential client: only the members this project calls.
package restoreservice;

import com.google.android.gms.common.internal.a_2;

public class RestoreClient extends a_2 {
}
