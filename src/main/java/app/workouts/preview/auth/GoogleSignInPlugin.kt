/*
 * Gets a Google ID token for the web page through Credential Manager and answers the JS call with
 * it or with one of four error codes. autoSignIn and signIn each check the serverClientId option,
 * wrap a different Google credential option in a GetCredentialRequest and pass it to token, which
 * runs the request in a main-thread coroutine scope and resolves with idToken. signOut clears
 * Credential Manager's state in the same scope. handleOnDestroy cancels that scope, and every
 * launched block rethrows cancellation instead of rejecting.
 */
package app.workouts.preview.auth

import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * "Continue with Google" through Android's Credential Manager sheet.
 *
 *  - [autoSignIn] asks for a Google ID token with [GetGoogleIdOption];
 *  - [signIn] opens the "Sign in with Google" account picker with [GetSignInWithGoogleOption].
 *
 * Errors are reported to the JS side through `error.code`.
 */
@CapacitorPlugin(name = "GoogleSignIn")
class GoogleSignInPlugin : Plugin() {
    /**
     * TAG tags the warnings logged here; the other constants are the only codes this plugin
     * rejects with.
     */
    private companion object {
        const val TAG = "GoogleSignIn"

        // Error codes seen by the JS side as `error.code`.
        const val NO_ACCOUNT = "no_account"
        /**
         * Covers a missing serverClientId, a credential of an unexpected type and any exception
         * not matched more narrowly.
         */
        const val FAILED = "failed"
        const val CANCELED = "canceled"
        const val UNAVAILABLE = "unavailable"
    }

    // Runs the Credential Manager requests; cancelled in [handleOnDestroy].
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Returns the trimmed `serverClientId` option, or rejects the call and returns null. */
    private fun serverClientId(call: PluginCall): String? {
        // A missing option and one made only of spaces both end up empty, for example "  " becomes
        // "", and are rejected alike.
        val serverClientId = call.getString("serverClientId")?.trim().orEmpty()
        if (serverClientId.isEmpty()) {
            // The call is rejected here, so callers stop on the null return without rejecting
            // again.
            call.reject("serverClientId is needed: the web app's OAuth client ID.", FAILED)
            return null
        }
        return serverClientId
    }

    /** Shows the Google sheet for [request] and answers [call] with the ID token. */
    private fun token(call: PluginCall, request: GetCredentialRequest) {
        // The activity is read once, before launching; Credential Manager shows its sheet over it.
        val activity = activity
        scope.launch {
            try {
                // Suspends until the user picks an account or the sheet closes; every failure
                // arrives as one of the exceptions caught below.
                val result = CredentialManager.create(activity).getCredential(activity, request)
                val credential = result.credential
                // Only a CustomCredential of the Google ID token type carries a token; any other
                // credential is rejected with FAILED.
                if (credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
                ) {
                    val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
                    call.resolve(JSObject().put("idToken", idToken))
                } else {
                    call.reject("Google didn't return an ID token.", FAILED)
                }
            } catch (e: GetCredentialCancellationException) {
                call.reject("Sign-in was canceled.", CANCELED)
            } catch (e: NoCredentialException) {
                call.reject("No Google account on this phone.", NO_ACCOUNT)
            } catch (e: GetCredentialProviderConfigurationException) {
                call.reject("Signing in with Google isn't available on this phone.", UNAVAILABLE, e)
            } catch (e: GetCredentialUnsupportedException) {
                call.reject("Signing in with Google isn't available on this phone.", UNAVAILABLE, e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Couldn't sign in", e)
                call.reject("Couldn't sign in with Google.", FAILED, e)
            }
        }
    }

    @PluginMethod
    fun autoSignIn(call: PluginCall) {
        // A null here means serverClientId has already rejected the call.
        val serverClientId = serverClientId(call) ?: return
        // Filtering by authorized accounts offers only accounts that have already used this client
        // ID, so a first-time user gets NoCredentialException and the no_account code.
        val option = GetGoogleIdOption.Builder()
            .setServerClientId(serverClientId)
            .setFilterByAuthorizedAccounts(true)
            .build()
        token(call, GetCredentialRequest.Builder().addCredentialOption(option).build())
    }

    override fun handleOnDestroy() {
        // Cancels every request and sign-out still in progress.
        scope.cancel()
    }

    @PluginMethod
    fun signIn(call: PluginCall) {
        val serverClientId = serverClientId(call) ?: return
        // This option opens the account picker with no authorized-account filter.
        val option = GetSignInWithGoogleOption.Builder(serverClientId).build()
        token(call, GetCredentialRequest.Builder().addCredentialOption(option).build())
    }

    /** Clears Credential Manager's saved state so the next sign-in doesn't pick an account on its own. */
    @PluginMethod
    fun signOut(call: PluginCall) {
        val context = context
        scope.launch {
            try {
                // Called through the same scope, so a destroyed plugin also stops a pending
                // sign-out.
                CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
                call.resolve()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Couldn't sign out", e)
                call.reject("Couldn't sign out.", FAILED, e)
            }
        }
    }
}
