// Stand-in for androidx.credentials' play-services CredentialProviderCreatePasswordController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import credentialerrors.CreateError;
import functions.NullaryFunction;

public final class CredentialProviderCreatePasswordController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0(CredentialProviderCreatePasswordController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI(CredentialProviderCreatePasswordController controller, CreateError value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o(CredentialProviderCreatePasswordController controller) {
        controller.callback.onError(new CreateCredentialUnknownException());
    }
}
