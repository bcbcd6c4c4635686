// Stand-in for the shrunk suspension marker holder: the served Kotlin COROUTINE_SUSPENDED marker.
package suspendmarkers;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
