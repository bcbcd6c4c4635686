// Stand-in for androidx.credentials' play-services CredentialProviderCreatePasswordController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import credentialerrors.CreateError;
import kotlin.jvm.functions.Function0;

public final class CredentialProviderCreatePasswordController {
    /**
     * Results and errors reach this callback directly on the calling thread, whereas the androidx
     * controller delivers them through its executor.
     */
    public CredentialManagerCallback<Object, Object> callback;

    public static void runUnlessCanceled(CancellationSignal signal, Function0<Object> body) {
        ResponseUtils.Companion.runUnlessCanceled(signal, body);
    }

    public static void sendResult(CredentialProviderCreatePasswordController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void sendError(CredentialProviderCreatePasswordController controller, CreateError value) {
        controller.callback.onError(value);
    }

    public static void sendUnknownError(CredentialProviderCreatePasswordController controller) {
        controller.callback.onError(new CreateCredentialUnknownException());
    }
}
