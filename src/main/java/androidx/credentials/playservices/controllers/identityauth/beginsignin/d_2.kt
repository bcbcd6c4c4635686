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

import kotlin.jvm.internal.o

import functions.NullaryFunction

import logging.WorkLogger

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
 * Runs the body picked by `r8$switching_field` on two captured values. f$0 and f$1 are cast per
 * case, so they must match the chosen case.
 */
public class d_2(
    public val `r8$switching_field`: Int,
    public val `f$0`: Any?,
    public val `f$1`: Any?
) : NullaryFunction {

    override fun invoke(): Any? {
        return when (`r8$switching_field`) {
            0 -> CredentialProviderBeginSignInController.`$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c`(
                `f$0` as CredentialProviderBeginSignInController?,
                `f$1` as SignInResponse?
            )

            1 -> CredentialProviderBeginSignInController.`$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI`(
                `f$0` as CredentialProviderBeginSignInController?,
                `f$1` as o?
            )

            2 -> CredentialProviderBeginSignInController.`$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4`(
                `f$0` as CredentialProviderBeginSignInController?,
                `f$1` as SignInError?
            )

            3 -> CredentialProviderCreatePasswordController.`$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0`(
                `f$0` as CredentialProviderCreatePasswordController?,
                `f$1` as CreateResponse?
            )

            4 -> CredentialProviderCreatePasswordController.`$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI`(
                `f$0` as CredentialProviderCreatePasswordController?,
                `f$1` as CreateError?
            )

            5 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk`(
                `f$0` as CredentialProviderCreatePublicKeyCredentialController?,
                `f$1` as JSONException?
            )

            6 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998`(
                `f$0` as CredentialProviderCreatePublicKeyCredentialController?,
                `f$1` as Throwable?
            )

            7 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY`(
                `f$0` as CredentialProviderCreatePublicKeyCredentialController?,
                `f$1` as CreateResponse?
            )

            8 -> CredentialProviderGetSignInIntentController.`$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4`(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as SignInResponse?
            )

            9 -> CredentialProviderGetSignInIntentController.`$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA`(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as o?
            )

            10 -> CredentialProviderGetSignInIntentController.`$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA`(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as SignInError?
            )

            11 -> CredentialProviderGetSignInIntentController.`$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0`(
                `f$0` as CredentialProviderGetSignInIntentController?,
                `f$1` as SignInIntentError?
            )

            12 -> CreateDigitalCredentialController.`$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus`(
                `f$0` as CreateDigitalCredentialController?,
                `f$1` as CreateError?
            )

            13 -> CreateDigitalCredentialController.`$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk`(
                `f$0` as CreateDigitalCredentialController?,
                `f$1` as CreateResponse?
            )

            14 -> CreatePasswordCredentialController.`$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0`(
                `f$0` as CreatePasswordCredentialController?,
                `f$1` as CreateResponse?
            )

            15 -> CreatePasswordCredentialController.`$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg`(
                `f$0` as CreatePasswordCredentialController?,
                `f$1` as CreateError?
            )

            16 -> CreatePublicKeyCredentialController.`$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE`(
                `f$0` as CreatePublicKeyCredentialController?,
                `f$1` as CreateResponse?
            )

            17 -> CreatePublicKeyCredentialController.`$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM`(
                `f$0` as CreatePublicKeyCredentialController?,
                `f$1` as CreateError?
            )

            18 -> {
                val `config` = `f$0` as NetworkRequestEntry?

                val `manager` = `f$1` as ConnectivityManager?
                val lock = SharedNetworkCallbacks.lock
                // The removal, the empty check and the reset of the shared fields run under one
                // lock. Any other code that takes the same lock sees them together.
                synchronized(lock) {
                    val requests = SharedNetworkCallbacks.requests
                    requests.remove(config)
                    // The shared callback is unregistered only when no request is left in the set.
                    // Other requests keep it registered.
                    if (requests.isEmpty()) {
                        WorkLogger.get()
                            .debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback")
                        // `manager` is only dereferenced here, so it may be null while other
                        // requests remain.
                        `manager`!!.unregisterNetworkCallback(SharedNetworkCallbacks.networkCallback)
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
                val controller = `f$0` as ConstraintController

                val `statusChangeListener` = `f$1` as ConstraintListener?
                val tracker = controller.tracker
                synchronized(tracker.lock) {
                    // Tracking stops only if this listener was really removed and was the last
                    // one. Removing a listener that is not present never stops tracking.
                    if (tracker.listeners.remove(`statusChangeListener`) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                VoidResult.instance
            }

            20 -> {
                val workManager = `f$0` as WorkRuntime

                val `name` = `f$1` as UUID?
                val database = workManager.workDatabase
                // Scheduling runs only after this transaction has returned.
                database.runInTransaction(TaskAction(1, workManager, `name`))

                Scheduling.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                VoidResult.instance
            }

            else -> (`f$0` as DatabaseTask).execute(`f$1` as WorkDatabase?)
        }
    }
}
