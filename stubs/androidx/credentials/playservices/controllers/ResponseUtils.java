// Stand-in for androidx.credentials' play-services ResponseUtils: only the members this project calls.
package androidx.credentials.playservices.controllers;

import android.os.CancellationSignal;
import kotlin.jvm.functions.Function0;

public final class ResponseUtils {
    public static final class Companion {
        public static void runUnlessCanceled(CancellationSignal signal, Function0<Object> body) {
            if (signal == null || !signal.isCanceled()) body.invoke();
        }
    }
}
