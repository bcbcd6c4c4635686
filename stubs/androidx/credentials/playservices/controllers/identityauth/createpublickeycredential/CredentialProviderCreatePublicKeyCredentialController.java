// Stand-in for androidx.credentials' play-services CredentialProviderCreatePublicKeyCredentialController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;

public final class CredentialProviderCreatePublicKeyCredentialController {
    /**
     * Each send method calls this callback at once on the calling thread; the androidx controller
     * posts the call through its executor instead.
     */
    public CredentialManagerCallback<Object, Object> callback;

    public static void runUnlessCanceled(CancellationSignal signal, Function0<Object> body) {
        ResponseUtils.Companion.runUnlessCanceled(signal, body);
    }

    public static void sendError(CredentialProviderCreatePublicKeyCredentialController controller, JSONException value) {
        controller.callback.onError(value);
    }

    public static void sendError(CredentialProviderCreatePublicKeyCredentialController controller, Throwable value) {
        controller.callback.onError(value);
    }

    public static void sendResult(CredentialProviderCreatePublicKeyCredentialController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void sendUnknownError(CredentialProviderCreatePublicKeyCredentialController controller) {
        controller.callback.onError(new CreateCredentialUnknownException());
    }
}
