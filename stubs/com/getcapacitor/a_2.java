// Stand-in for a shrunk library class under Capacitor's package: the context holder BridgeHolder makes, and the
// Credential Manager get-credential step SuspendTaskLambda awaits.
package com.getcapacitor;

import android.content.Context;

import androidx.credentials.GetCredentialRequest;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

import kotlin.coroutines.Continuation;

public final class a_2 {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // This host has no credential provider for this step.
    public static Object b(h.j_2 activity, GetCredentialRequest request, Continuation<Object> continuation) throws GetCredentialProviderConfigurationException {
        throw new GetCredentialProviderConfigurationException("No credential provider for this request");
    }
}
