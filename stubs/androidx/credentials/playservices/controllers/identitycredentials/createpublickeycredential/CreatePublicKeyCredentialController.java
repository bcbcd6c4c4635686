// Stand-in for androidx.credentials' play-services CreatePublicKeyCredentialController: only the members this project calls.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import credentialerrors.CreateError;
import kotlin.jvm.functions.Function0;

public final class CreatePublicKeyCredentialController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void runUnlessCanceled(CancellationSignal signal, Function0<Object> body) {
        ResponseUtils.Companion.runUnlessCanceled(signal, body);
    }

    public static void sendResult(CreatePublicKeyCredentialController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void sendError(CreatePublicKeyCredentialController controller, CreateError value) {
        controller.callback.onError(value);
    }
}
