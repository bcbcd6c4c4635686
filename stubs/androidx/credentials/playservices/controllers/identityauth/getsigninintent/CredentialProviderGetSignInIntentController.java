// Stand-in for androidx.credentials' play-services CredentialProviderGetSignInIntentController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.SignInResponse;
import credentialerrors.SignInError;
import credentialerrors.SignInIntentError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderGetSignInIntentController {
    /**
     * Here results and errors go to this callback at once, on whatever thread calls the send
     * method; the androidx controller runs them through its executor.
     */
    public CredentialManagerCallback<Object, Object> callback;

    public static void runUnlessCanceled(CancellationSignal signal, Function0<Object> body) {
        ResponseUtils.Companion.runUnlessCanceled(signal, body);
    }

    public static void sendResult(CredentialProviderGetSignInIntentController controller, SignInResponse value) {
        controller.callback.onResult(value);
    }

    public static void sendErrorFromRef(CredentialProviderGetSignInIntentController controller, Ref.ObjectRef<?> value) {
        controller.callback.onError(value.element);
    }

    public static void sendError(CredentialProviderGetSignInIntentController controller, SignInError value) {
        controller.callback.onError(value);
    }

    public static void sendError(CredentialProviderGetSignInIntentController controller, SignInIntentError value) {
        controller.callback.onError(value);
    }

    public static void sendUnknownError(CredentialProviderGetSignInIntentController controller) {
        controller.callback.onError(new GetCredentialUnknownException());
    }
}
