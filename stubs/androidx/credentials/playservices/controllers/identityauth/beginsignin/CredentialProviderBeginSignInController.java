// Stand-in for androidx.credentials' play-services CredentialProviderBeginSignInController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.SignInResponse;
import credentialerrors.SignInError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderBeginSignInController {
    /**
     * The send methods call this callback straight away on the caller's thread; the androidx
     * controller hands results and errors to its executor instead.
     */
    public CredentialManagerCallback<Object, Object> callback;

    public static void runUnlessCanceled(CancellationSignal signal, Function0<Object> body) {
        ResponseUtils.Companion.runUnlessCanceled(signal, body);
    }

    public static void sendResult(CredentialProviderBeginSignInController controller, SignInResponse value) {
        controller.callback.onResult(value);
    }

    public static void sendErrorFromRef(CredentialProviderBeginSignInController controller, Ref.ObjectRef<?> value) {
        controller.callback.onError(value.element);
    }

    public static void sendError(CredentialProviderBeginSignInController controller, SignInError value) {
        controller.callback.onError(value);
    }

    public static void sendUnknownError(CredentialProviderBeginSignInController controller) {
        controller.callback.onError(new GetCredentialUnknownException());
    }
}
