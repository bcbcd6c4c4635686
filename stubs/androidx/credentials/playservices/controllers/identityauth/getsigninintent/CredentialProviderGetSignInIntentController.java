// Stand-in for androidx.credentials' play-services CredentialProviderGetSignInIntentController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.SignInResponse;
import credentialerrors.SignInError;
import credentialerrors.SignInIntentError;
import functions.NullaryFunction;
import kotlin.jvm.internal.o;

public final class CredentialProviderGetSignInIntentController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4(CredentialProviderGetSignInIntentController controller, SignInResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA(CredentialProviderGetSignInIntentController controller, o value) {
        controller.callback.onError(value.e);
    }

    public static void $r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA(CredentialProviderGetSignInIntentController controller, SignInError value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0(CredentialProviderGetSignInIntentController controller, SignInIntentError value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw(CredentialProviderGetSignInIntentController controller) {
        controller.callback.onError(new GetCredentialUnknownException());
    }
}
