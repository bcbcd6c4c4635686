/*
 * Runs one of eight coroutine bodies behind a single SuspendLambda type, with variant picking the
 * body and label recording where a suspended body resumes. A caller builds an instance through one
 * of the constructors. invoke then clones it with create for the given completion and starts the
 * clone with invokeSuspend, and each resume re-enters invokeSuspend with the awaited result. The
 * bodies cover several jobs: forwarding a block's result or failure to a completer, starting a
 * ListenableWorker, watching networks through ConnectivityManager callbacks, collecting a flow,
 * storing an awaited value, completing a deferred, Google sign-in through Credential Manager for a
 * PluginCall, and launching a channel producer for a collector. receiver, captured and argument
 * hold each body's inputs, and in variants 4 and 5 receiver also carries state across a
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tasks

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.util.concurrent.CancellationException
import app.tasks.e_2
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.work.ListenableWorker
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import androidx.work.Logger
import androidx.work.NetworkType
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** One suspend lambda class shared by several call sites; [variant] selects the body that runs. */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for the running body: 0 means first entry, and 1 or 2 means a resume after the
     * matching suspension. Every body throws IllegalStateException for any other value. Each body
     * sets label before the call that may suspend, so the next invokeSuspend picks up after that
     * call.
     */
    var label: Int = 0
    /**
     * Chosen once at construction and copied by create. Values 0 to 6 select their own branch of
     * invokeSuspend, and anything else runs the last branch.
     */
    val variant: Int
    /**
     * Set by create from invoke's first argument for variants 0, 2, 5 and 7. Variants 1, 3 and 6
     * get it from the second constructor instead. Variants 4 and 5 overwrite it with state they
     * need after resuming.
     */
    var receiver: Any? = null
    /**
     * Per-variant input: the block to run in 0 and 5, the ListenableWorker in 1, an e_2 in 2, an
     * s3.q_2 in 3, the target ObjectRef in 4, the GetCredentialRequest in 6 and the w6.h_2
     * collector in the last branch.
     */
    val captured: Any?
    val argument: Any?

    constructor(block: Function2<Any?, Any?, Any?>, completer: r.i, completion: Continuation<Any?>?) : super(2, completion) {
        // Variant 0 keeps the block in captured and the r.i completer in argument. receiver stays
        // null until create sets it.
        this.variant = 0
        this.captured = block
        this.argument = completer
    }

    /**
     * create uses this form for variants 1, 3 and 6. It passes the existing receiver along rather
     * than invoke's first argument.
     */
    constructor(receiver: Any?, captured: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.captured = captured
        this.argument = argument
    }

    /**
     * Leaves receiver null. create uses this form for variants 2, 4 and the last branch, then sets
     * receiver itself for 2 and the last branch.
     */
    constructor(captured: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
        this.argument = argument
    }

    /**
     * Variant 5 puts the deferred in argument and the block in captured, the reverse of the
     * variant 0 layout.
     */
    constructor(deferred: t6.m_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 5
        this.argument = deferred
        this.captured = block
    }

    /**
     * Never runs the instance it is called on. It builds a fresh copy bound to the continuation p2
     * and starts it with a successful Unit result, so each invocation has its own label and
     * receiver. p2 must be a Continuation or the cast throws.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))

    /**
     * Builds the running copy for invoke. For example, with variant 2 and value S, the copy holds
     * the same captured and argument, receiver S and label 0. Any variant outside 0 to 6 is
     * rebuilt as 7, which invokeSuspend still routes to its last branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            0 -> {
                val lambda = SuspendTaskLambda(captured as Function2<Any?, Any?, Any?>, argument as r.i, continuation)
                lambda.receiver = value
                lambda
            }
            1 -> SuspendTaskLambda(receiver, captured, argument, continuation, 1)
            2 -> {
                val lambda = SuspendTaskLambda(captured, argument, continuation, 2)
                lambda.receiver = value
                lambda
            }
            3 -> SuspendTaskLambda(receiver, captured, argument, continuation, 3)
            4 -> SuspendTaskLambda(captured, argument, continuation, 4)
            5 -> {
                val lambda = SuspendTaskLambda(argument as t6.m_2, captured as Function2<Any?, Any?, Any?>, continuation)
                lambda.receiver = value
                lambda
            }
            6 -> SuspendTaskLambda(receiver, captured, argument, continuation, 6)
            else -> {
                val lambda = SuspendTaskLambda(captured, argument, continuation, 7)
                lambda.receiver = value
                lambda
            }
        } as Continuation<Unit>
    }

    /**
     * Dispatches on variant, then on label. Returning COROUTINE_SUSPENDED hands control back to
     * the caller. The later resume calls this method again with the awaited outcome in result,
     * which each body unwraps with getOrThrow so that a failure is rethrown where the body
     * resumes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                val completer = argument as r.i
                when (label) {
                    // A first run fails at once if the start result is a failure. Label 1 falls
                    // through so the resumed value is unwrapped inside the try below.
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val value = if (label == 0) {
                        label = 1
                        // The lambda itself is passed as the continuation, so a suspending block
                        // resumes this method with label 1 and its value arrives in result.
                        val outcome = (captured as Function2<Any?, Any?, Any?>).invoke(receiver, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        outcome
                    } else {
                        result.getOrThrow()
                    }
                    // Reached once per run, with either the direct return value or the resumed
                    // one.
                    completer.a(value)
                } catch (e: CancellationException) {
                    // Mark the completer cancelled and clear it once its future was cancelled
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.f.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    // Any other failure, including one rethrown from a resumed result, goes to the
                    // completer's b instead of propagating.
                    completer.b(e)
                }
                Unit
            }
            1 -> {
                // Variant 1 starts the worker. receiver is an l3.g0_2 and argument a t3.p_2, both
                // read only on the first pass.
                val listenableWorker = captured as ListenableWorker
                val workerWrapper = receiver as l3.g0_2
                val workSpec = workerWrapper.a
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = workerWrapper.b
                        val foregroundUpdater = argument as t3.p_2
                        val taskExecutor = workerWrapper.e
                        label = 1
                        // The step before startWork runs only when workSpec.q is set and the SDK
                        // is below Android 12 (S). It goes through t6.v_2.t on the executor taken
                        // from taskExecutor.h. Otherwise label is already 1 and control falls
                        // straight through to startWork without suspending.
                        if (workSpec.q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            val mainThreadExecutor = taskExecutor.h as m5.h_2
                            val outcome = t6.v_2.t(
                                t6.v_2.g(mainThreadExecutor),
                                r2.j0_2(listenableWorker, workSpec, foregroundUpdater, context, null, 1),
                                this
                            )
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the pre-start step. Its result is only checked for failure.
                    1 -> result.getOrThrow()
                    // Resumed after l3.i0_2.a suspended. Its result becomes this coroutine's
                    // result directly.
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Logger.get().debug(l3.i0_2.a, "Starting work for " + workSpec.c)
                val startWork = listenableWorker.startWork()
                // Whatever l3.i0_2.a returns, COROUTINE_SUSPENDED included, is the value of this
                // branch and so of invokeSuspend. Label 2 makes the resume return that call's
                // result.
                label = 2
                l3.i0_2.a(startWork, listenableWorker, this)
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as v6.s_2
                        val constraints = captured as e_2
                        // A request already supplied by constraints.a() wins. Only when it returns
                        // null is one built from the NetworkType.
                        val request: NetworkRequest? = constraints.a() ?: run {
                            val networkType = constraints.a
                            // NOT_REQUIRED yields no request, which takes the early exit below.
                            if (networkType == NetworkType.NOT_REQUIRED) {
                                null
                            } else {
                                // Every built request needs a validated internet connection. The
                                // NOT_VPN and NOT_RESTRICTED defaults are removed so that VPN and
                                // restricted networks can also satisfy it.
                                var builder = NetworkRequest.Builder()
                                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                    .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                // On Android 11 (R) and later, TEMPORARILY_UNMETERED maps to
                                // NET_CAPABILITY_TEMPORARILY_NOT_METERED. On older releases it
                                // gets no extra capability from the when below.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                                    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED).build()
                                } else {
                                    // Extra requirement chosen by the network type's ordinal
                                    when (networkType.ordinal) {
                                        // In WorkManager's NetworkType declaration order, ordinals
                                        // 2, 3 and 4 are UNMETERED, NOT_ROAMING and METERED.
                                        // CONNECTED and any other value keep just the base
                                        // capabilities.
                                        2 -> builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                                        3 -> builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                                        4 -> builder = builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    }
                                    builder.build()
                                }
                            }
                        }
                        // With no request, the scope's h.k is called with null and false, and the
                        // coroutine ends without registering anything.
                        if (request == null) {
                            (scope as v6.r_2).h.k(null, false)
                            return Unit
                        }
                        // Launches o3.f_2 in the scope through t6.v_2.m. The resulting job goes
                        // into the o3.e_2 that the callbacks below report to through f.
                        val job = t6.v_2.m(scope, null, null, o3.f_2(argument as o3.g_2, scope, null, 0), 3)
                        val callbackTrackingJob = o3.e_2(0, job, scope)
                        // Android 11 and later share one default-network callback across all
                        // requests. Older releases register a callback per request.
                        val callback: Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val sharedCallback = o3.j_2.a
                            val connectivityManager = (argument as o3.g_2).a
                            // All access to the shared map o3.j_2.c happens under the o3.j_2.b
                            // lock, so the empty check, the insert and the registration form one
                            // step. For example, the first request finds the map empty and
                            // registers sharedCallback, while a second one only joins the map.
                            synchronized(o3.j_2.b) {
                                val requests = o3.j_2.c
                                val isEmpty = requests.isEmpty()
                                requests.put(callbackTrackingJob, request)
                                if (isEmpty) {
                                    Logger.get().debug(o3.o.a, "NetworkRequestConstraintController register shared callback")
                                    connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                                } else if (o3.j_2.e && o3.j_2.f != null) {
                                    Logger.get().debug(o3.o.a, "NetworkRequestConstraintController send initial capabilities")
                                    val capabilities = o3.j_2.d
                                    val blocked = o3.j_2.f!!
                                    callbackTrackingJob.f(
                                        if (!blocked && request.canBeSatisfiedBy(capabilities)) o3.a_2.a else o3.b_2(7)
                                    )
                                }
                            }
                            // Built from the tracking job and the ConnectivityManager, this object
                            // becomes the callback value wrapped below.
                            androidx.credentials.playservices.controllers.identityauth.beginsignin.MergedTwoValueLambda(
                                18, callbackTrackingJob, connectivityManager
                            )
                        } else {
                            val connectivityManager = (argument as o3.g_2).a
                            val callbackTrackingNetworkCallback = o3.d_2(callbackTrackingJob)
                            val ref = kotlin.jvm.internal.Ref.BooleanRef()
                            try {
                                Logger.get().debug(o3.o.a, "NetworkRequestConstraintController register callback")
                                connectivityManager.registerNetworkCallback(request, callbackTrackingNetworkCallback)
                                // ref.element stays false when registration throws, and the ref is
                                // passed on with the callback below.
                                ref.element = true
                            } catch (e: RuntimeException) {
                                // Only a RuntimeException whose class name ends with
                                // "TooManyRequestsException" is absorbed and reported as
                                // o3.b_2(7); any other is rethrown.
                                if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                    throw e
                                }
                                Logger.get().error(o3.o.a, "NetworkRequestConstraintController couldn't register callback", e)
                                callbackTrackingJob.f(o3.b_2(7))
                            }
                            // Built even after a too-many-requests failure was absorbed, in which
                            // case ref.element is still false.
                            androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.UnregisterNetworkCallback(
                                ref, connectivityManager, callbackTrackingNetworkCallback, 2
                            )
                        }
                        // Both paths end here. The callback object is wrapped and handed to
                        // l7.d_2.f with the scope, and this coroutine waits on that call before
                        // finishing.
                        val unregister = androidx.credentials.playservices.controllers.identityauth.beginsignin.MergedOneValueLambda(9, callback)
                        label = 1
                        if (l7.d_2.f(scope, unregister, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                // Variant 3 asks the n4.g_2 receiver for a flow for this s3.q_2 and collects it
                // with an o3.n_2 built from argument and the same value. The coroutine finishes
                // when collection returns.
                val workSpec = captured as s3.q_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = (receiver as n4.g_2).n(workSpec)
                        val collector = o3.n_2(argument as o3.i, workSpec)
                        label = 1
                        if (flow.a(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ref = captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        // The ref is saved in receiver before suspending because the local is gone
                        // on resume, and label 1 reads it back from there.
                        receiver = ref
                        label = 1
                        val outcome = (argument as t2.k_2).a(this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        value = outcome
                    }
                    1 -> {
                        ref = receiver as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: if t2.k_2.a returns 5, directly or on resume, the captured ref holds 5
                // afterwards.
                ref.element = value
                Unit
            }
            5 -> {
                // Variant 5 runs the block and completes the deferred with its value or its
                // failure.
                val deferred: t6.m_2
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val coroutineScope = receiver
                        deferred = argument as t6.m_2
                        val block = captured as Function2<Any?, Any?, Any?>
                        outcome = try {
                            // The deferred moves into receiver so that the resume path can find
                            // it. The coroutine scope held there before has already been passed to
                            // the block.
                            receiver = deferred
                            label = 1
                            val value = block.invoke(coroutineScope, this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        deferred = receiver as t6.m_2
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Failures from both the first run and a resume reach deferred.M wrapped by t6.o
                // instead of propagating out of this coroutine.
                val exceptionOrNull = outcome.exceptionOrNull()
                if (exceptionOrNull == null) {
                    // Example: a block returning 42 leads to deferred.M(42), and one throwing E
                    // leads to deferred.M(t6.o(E, false)).
                    deferred.M(outcome.getOrNull())
                } else {
                    deferred.M(t6.o(exceptionOrNull, false))
                }
                Unit
            }
            6 -> {
                // Variant 6 signs in with Google for the PluginCall in argument. receiver holds
                // the activity, which must be non-null on the first pass for the !! below.
                val activity = receiver as h.j_2?
                val call = argument as PluginCall
                when (label) {
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val response = if (label == 0) {
                        val signInActivity = activity!!
                        val request = captured as GetCredentialRequest
                        label = 1
                        // com.getcapacitor.a_2.b gets the activity, the request and this lambda as
                        // continuation. A suspended call resumes here with label 1 and the
                        // response in result.
                        val outcome = com.getcapacitor.a_2.b(signInActivity, request, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        outcome
                    } else {
                        result.getOrThrow()
                    }
                    val credential = (response as GetCredentialResponse).credential
                    // Only a CustomCredential carrying this type string resolves the call. Any
                    // other credential rejects it with "failed".
                    if (credential is CustomCredential && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                        val ret = JSObject()
                        // createFrom parses the credential's data bundle. A parse failure lands in
                        // the GoogleIdTokenParsingException handler.
                        ret.put("idToken", GoogleIdTokenCredential.createFrom(credential.data).idToken)
                        call.resolve(ret)
                    } else {
                        Log.w("GoogleSignIn", "Credential Manager gave a " + credential.type + ", not a Google ID token")
                        call.reject("Google didn't give a sign-in.", "failed")
                    }
                } catch (e: CancellationException) {
                    // Coroutine cancellation is rethrown so that it is not reported to the call as
                    // a sign-in error.
                    throw e
                } catch (e: GetCredentialCancellationException) {
                    // The specific Credential Manager exceptions are caught before their
                    // GetCredentialException base class, so each gets its own code: canceled,
                    // no_account or unavailable. Every other credential error gets failed.
                    call.reject("Closed without signing in.", "canceled")
                } catch (e: NoCredentialException) {
                    call.reject("There's no Google account on this phone to sign in with.", "no_account")
                } catch (e: GetCredentialProviderConfigurationException) {
                    Log.w("GoogleSignIn", "No Credential Manager provider (Google Play services)", e)
                    call.reject("Signing in with Google isn't available on this phone.", "unavailable", e)
                } catch (e: GetCredentialUnsupportedException) {
                    Log.w("GoogleSignIn", "Credential Manager isn't supported on this phone", e)
                    call.reject("Signing in with Google isn't available on this phone.", "unavailable", e)
                } catch (e: GetCredentialException) {
                    Log.w("GoogleSignIn", "Couldn't sign in with Google (" + e.type + ")", e)
                    call.reject("Couldn't sign in with Google.", "failed", e)
                } catch (e: GoogleIdTokenParsingException) {
                    Log.w("GoogleSignIn", "Google's answer wasn't an ID token", e)
                    call.reject("Couldn't sign in with Google.", "failed", e)
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The last branch launches a producer for the x6.d_2 in argument and hands
                        // it to the w6.h_2 collector, inside the t6.t_2 receiver scope.
                        val coroutineScope = receiver as t6.t_2
                        val collector = captured as w6.h_2
                        val channelFlow = argument as x6.d_2
                        val context = channelFlow.e
                        val capacity = channelFlow.f
                        // A capacity of -3 is passed to the channel as -2, and any other value is
                        // used unchanged. For example, 64 stays 64.
                        val produceCapacity = if (capacity == -3) -2 else capacity
                        val onBufferOverflow = channelFlow.g
                        val start = t6.u_2.ATOMIC
                        val block = o3.f_2(channelFlow, null, 6)
                        val channel = a.a_2.a(produceCapacity, onBufferOverflow, 4)
                        val combined = t6.v_2.f(coroutineScope.b(), context, true)
                        val defaultDispatcher = kotlinx.coroutines.Dispatchers.Default
                        // Fall back to the default dispatcher when the context has no interceptor
                        val newContext = if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
                            combined + defaultDispatcher
                        } else {
                            combined
                        }
                        // The producer pairs the new context with the channel, then is started
                        // with t6.u_2.ATOMIC, itself as receiver and the o3.f_2 block.
                        val producer = v6.r_2(newContext, channel)
                        producer.c0(start, producer, block)
                        label = 1
                        // w6.s_2.c receives the collector and the producer. When it suspends, the
                        // resume at label 1 only checks for failure and the coroutine ends.
                        if (w6.s_2.c(collector, producer, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
