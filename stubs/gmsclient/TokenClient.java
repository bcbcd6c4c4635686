// Stand-in for a play-services token client: only the members this project calls.
package gmsclient;

import com.google.android.gms.common.internal.a_2;

public class TokenClient extends a_2 {
}
