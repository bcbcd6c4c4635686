// Stand-in for androidx.credentials' play-services CreateDigitalCredentialController: only the members this project calls.
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import credentialerrors.CreateError;
import functions.NullaryFunction;

public final class CreateDigitalCredentialController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus(CreateDigitalCredentialController controller, CreateError value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk(CreateDigitalCredentialController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA(CreateDigitalCredentialController controller) {
        controller.callback.onError(new CreateCredentialUnknownException());
    }
}
