/*
 * API client for identity credentials whose single request method builds a remote call for a
 * GetCredentialRequest and submits it as a read. The companion object supplies the API definition,
 * pairing the name string with a client factory and a key.
 */
package identity.credentials

import android.content.Context
import app.api.ApiClient
import app.api.ApiClientKey
import app.api.ApiOptions
import app.api.ApiSettings
import app.async.QueueState
import app.calls.TaskCallBuilder
import app.common.ApiFeature
import app.common.RemoteCall
import app.identity.CredentialFeatures
import app.parcel.PatternMatchResult
import com.google.android.gms.identitycredentials.GetCredentialRequest

public class IdentityCredentialsClient constructor(
    context: Context,
    apiKey: PatternMatchResult,
    settings: ApiOptions,
    connectionListener: ApiSettings,
) : ApiClient(context, apiKey, settings, connectionListener) {

  companion object {
    @JvmField
    val CREDENTIALS_API: PatternMatchResult = PatternMatchResult(
        "IdentityCredentials.API",
        CredentialsClientFactory(0),
        ApiClientKey()
    )
  }

  public fun getCredential(request: GetCredentialRequest): QueueState {
    val builder = TaskCallBuilder.create()
    builder.features = arrayOf<ApiFeature>(CredentialFeatures.CREDENTIALS_FEATURE)
    builder.executor = RemoteCall(3, request)
    builder.methodKey = 32701
    // The built call carries the credentials feature, the RemoteCall that wraps the request, and
    // method key 32701; the QueueState from doRead goes back to the caller.
    return doRead(0, builder.build())
  }
}
