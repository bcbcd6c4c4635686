// Stand-in for a play-services service client: only the members this project calls.
package gmsservice;

import com.google.android.gms.common.internal.a_2;

public class ServiceClient extends a_2 {
}
