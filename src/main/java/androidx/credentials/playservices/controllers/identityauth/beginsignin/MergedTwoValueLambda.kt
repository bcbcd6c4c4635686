/*
 * One Function0 class that runs one of many two-input bodies chosen by kind. Cases 0 to 17 forward
 * a captured controller and a response or error to that controller's sendResult or sendError.
 * Later cases take a request out of the shared network callback set, detach a constraint listener,
 * or run a work transaction and then reschedule. Any other kind executes a database task. Bodies
 * that run only for their effect return VoidResult.instance.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.net.ConnectivityManager

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.work.impl.WorkDatabase

import java.util.UUID

import credential.CreateResponse
import credential.SignInResponse

import credentialerrors.CreateError
import credentialerrors.SignInError
import credentialerrors.SignInIntentError

import kotlin.jvm.internal.Ref

import androidx.work.Logger

import work.Scheduling
import work.WorkRuntime

import org.json.JSONException

import results.VoidResult

import network.NetworkConstraints
import network.NetworkRequestEntry
import network.SharedNetworkCallbacks

import controllers.ConstraintController
import controllers.ConstraintListener

import maintenance.DatabaseTask

import tasks.TaskAction

/**
 * Runs the body picked by [kind] on two captured values. f$0 and f$1 are cast per
 * case, so they must match the chosen case.
 */
public class MergedTwoValueLambda(
    public val kind: Int,
    public val `f$0`: Any?,
    public val `f$1`: Any?
) : Function0<Any?> {

    /**
     * kind and the types of f$0 and f$1 are first matched against each other when these casts run.
     * A mismatch throws ClassCastException here, not at construction.
     */
    override fun invoke(): Any? {
        // A kind above 20 or below 0 falls to the else body, which executes f$0 as a DatabaseTask
        // against f$1 as a WorkDatabase.
        return when (kind) {
            // Cases 0 to 17 cast both values with nullable casts and return whatever the called
            // helper returns.
            0 -> CredentialProviderBeginSignInController.sendResult(
                `f$0` as CredentialProviderBeginSignInController?,
                `f$1` as SignInResponse?
            )

            // In cases 1 and 9, f$1 is the Ref.ObjectRef holder itself rather than an error value.
            1 -> CredentialProviderBeginSignInController.sendErrorFromRef(
                `f$0` as CredentialProviderBeginSignInController?,
                `f$1` as Ref.ObjectRef<*>?
            )

            2 -> CredentialProviderBeginSignInController.sendError(
                `f$0` as CredentialProviderBeginSignInController?,
                `f$1` as SignInError?
            )

            3 -> CredentialProviderCreatePasswordController.sendResult(
                `f$0` as CredentialProviderCreatePasswordController?,
                `f$1` as CreateResponse?
            )

            4 -> CredentialProviderCreatePasswordController.sendError(
                `f$0` as CredentialProviderCreatePasswordController?,
                `f$1` as CreateError?
            )

            // Case 5 casts f$1 to JSONException, so any other Throwable fails here and belongs in
            // case 6.
            5 -> CredentialProviderCreatePublicKeyCredentialController.sendError(
                `f$0` as CredentialProviderCreatePublicKeyCredentialController?,
                `f$1` as JSONException?
            )

            6 -> CredentialProviderCreatePublicKeyCredentialController.sendError(
                `f$0` as CredentialProviderCreatePublicKeyCredentialController?,
                `f$1` as Throwable?
            )

            7 -> CredentialProviderCreatePublicKeyCredentialController.sendResult(
                `f$0` as CredentialProviderCreatePublicKeyCredentialController?,
                `f$1` as CreateResponse?
            )

            8 -> CredentialProviderGetSignInIntentController.sendResult(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as SignInResponse?
            )

            9 -> CredentialProviderGetSignInIntentController.sendErrorFromRef(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as Ref.ObjectRef<*>?
            )

            10 -> CredentialProviderGetSignInIntentController.sendError(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as SignInError?
            )

            // Cases 10 and 11 call the same controller's sendError but need a different error type
            // in f$1.
            11 -> CredentialProviderGetSignInIntentController.sendError(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as SignInIntentError?
            )

            12 -> CreateDigitalCredentialController.sendError(
                `f$0` as CreateDigitalCredentialController?,
                `f$1` as CreateError?
            )

            13 -> CreateDigitalCredentialController.sendResult(
                `f$0` as CreateDigitalCredentialController?,
                `f$1` as CreateResponse?
            )

            14 -> CreatePasswordCredentialController.sendResult(
                `f$0` as CreatePasswordCredentialController?,
                `f$1` as CreateResponse?
            )

            15 -> CreatePasswordCredentialController.sendError(
                `f$0` as CreatePasswordCredentialController?,
                `f$1` as CreateError?
            )

            16 -> CreatePublicKeyCredentialController.sendResult(
                `f$0` as CreatePublicKeyCredentialController?,
                `f$1` as CreateResponse?
            )

            17 -> CreatePublicKeyCredentialController.sendError(
                `f$0` as CreatePublicKeyCredentialController?,
                `f$1` as CreateError?
            )

            18 -> {
                // Removing an entry that is not in requests leaves it unchanged. The empty check
                // still runs afterwards.
                val entry = `f$0` as NetworkRequestEntry?

                val manager = `f$1` as ConnectivityManager?
                val lock = SharedNetworkCallbacks.lock
                // The removal, the empty check and the reset of the shared fields run under one
                // lock. Any other code that takes the same lock sees them together.
                synchronized(lock) {
                    val requests = SharedNetworkCallbacks.requests
                    requests.remove(entry)
                    // The shared callback is unregistered only when no request is left in the set.
                    // Other requests keep it registered.
                    if (requests.isEmpty()) {
                        Logger.get()
                            .debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback")
                        // manager is only dereferenced here, so it may be null while other
                        // requests remain.
                        manager!!.unregisterNetworkCallback(SharedNetworkCallbacks.networkCallback)
                        // Clearing the cached network, capabilities and flag returns the shared
                        // state to unregistered.
                        SharedNetworkCallbacks.lastNetwork = null
                        SharedNetworkCallbacks.lastCapabilities = null
                        SharedNetworkCallbacks.registered = false
                    }
                }
                VoidResult.instance
            }

            19 -> {
                // controller is cast without null, so it must be present. The listener may be null
                // and is then only looked for among the listeners.
                val controller = `f$0` as ConstraintController

                val statusChangeListener = `f$1` as ConstraintListener?
                val tracker = controller.tracker
                // Holding tracker.lock makes the removal and the empty check one step for any code
                // that adds listeners under the same lock.
                synchronized(tracker.lock) {
                    // Tracking stops only if this listener was really removed and was the last
                    // one. Removing a listener that is not present never stops tracking.
                    if (tracker.listeners.remove(statusChangeListener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                VoidResult.instance
            }

            20 -> {
                // TaskAction(1, workManager, id) is the body run inside the transaction. id may be
                // null and is passed on as is.
                val workManager = `f$0` as WorkRuntime

                val id = `f$1` as UUID?
                val database = workManager.workDatabase
                // Scheduling runs only after this transaction has returned.
                database.runInTransaction(TaskAction(1, workManager, id))

                // workManager.workDatabase is read again here and is the same property as database
                // above.
                Scheduling.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                VoidResult.instance
            }

            else -> (`f$0` as DatabaseTask).execute(`f$1` as WorkDatabase?)
        }
    }
}
