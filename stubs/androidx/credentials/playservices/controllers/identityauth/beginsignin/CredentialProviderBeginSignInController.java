// Stand-in for androidx.credentials' play-services CredentialProviderBeginSignInController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.SignInResponse;
import credentialerrors.SignInError;
import functions.NullaryFunction;
import kotlin.jvm.internal.o;

public final class CredentialProviderBeginSignInController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c(CredentialProviderBeginSignInController controller, SignInResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI(CredentialProviderBeginSignInController controller, o value) {
        controller.callback.onError(value.e);
    }

    public static void $r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4(CredentialProviderBeginSignInController controller, SignInError value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE(CredentialProviderBeginSignInController controller) {
        controller.callback.onError(new GetCredentialUnknownException());
    }
}
