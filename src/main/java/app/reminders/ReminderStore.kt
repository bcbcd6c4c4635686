/*
 * A single class whose kind field picks its role: a store over a private "reminders" preferences
 * file holding reminders, value overrides and an actions backlog; a fragment activity-result and
 * dialog observer; menu callbacks for action menu views and toolbars; a profile-installer result
 * logger; binder request senders; a WebView message listener; and prompt and keyboard helpers.
 * Each constructor sets kind and fills target, and each method casts target to the type its role
 * needs, so a method called on an instance built for another role fails with a ClassCastException.
 * The store methods share the keys "reminder:<id>", "value:<id>" and "actions" in one preferences
 * file.
 */
package app.reminders

import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JsPromptResult
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.credentials.playservices.b_2
import androidx.lifecycle.Observer
import androidx.lifecycle.t_2
import androidx.lifecycle.x0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import app.parcel.ActivityResultRecord
import app.parcel.FragmentHost
import app.parcel.FragmentView
import app.parcel.MenuProviderEntry
import app.parcel.ViewRunnable
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import bridge.Boundaries
import com.getcapacitor.MessageHandler
import com.google.android.gms.common.internal.a_2
import com.google.android.gms.tasks.TaskCompletionSource
import gmsclient.BinderProxy
import gmsclient.TokenCallback
import gmsclient.TokenClient
import gmsclient.TokenRequest
import gmsclient.TokenService
import gmsrequest.ServiceRequest
import gmsservice.ServiceClient
import gmsservice.ServiceProxy
import holder.ContextHolder
import inputcontent.FrameworkContentInfo
import java.lang.reflect.InvocationHandler
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import menu.MenuCallback
import menu.MenuModel
import model.Reminder
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface.WebMessagePayloadType
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pool.ConnectionPoolCore
import profile.ProfileCallback
import remote.RemoteCall
import restore.RestoreRequest
import restoreservice.RestoreCallback
import restoreservice.RestoreClient
import restoreservice.RestoreServiceProxy
import scheduling.Scheduler
import services.ContextService
import services.ReminderJson
import source.InstanceSource
import toolbar.ToolbarItemListener
import webmessage.WebMessageData
import webpeer.PeerFactory

/**
 * Shared implementation behind several callbacks; [kind] selects the role an instance plays
 * and [target] holds the object that role works on.
 */
class ReminderStore(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : ActivityResultCallback<Any?>, MenuCallback, Observer<Any?>, ProfileCallback, WebMessageListenerBoundaryInterface, InstanceSource, RemoteCall {
    /**
     * Leaves target null and ignores flag; onPostMessage uses this with kind 8 and assigns target
     * right after.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 22 is the store role, backed by the application context's preferences, so the store
     * never keeps an activity alive.
     */
    constructor(context: Context) : this(
        22,
        context.applicationContext.getSharedPreferences("reminders", Context.MODE_PRIVATE)
    )

    /**
     * Throws ClassCastException unless this instance was built as a store.
     */
    val source: SharedPreferences get() = target as SharedPreferences

    /**
     * Kind 7; on API 25 (N_MR1) and above the three values go into FrameworkContentInfo, below
     * that into x0_2 with an extra 6.
     */
    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(
        7,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            FrameworkContentInfo(uri, description, linkUri)
        } else {
            x0_2(uri, description, linkUri, 6)
        }
    )

    /**
     * Only kind 5 gets a target, a ConnectionPoolCore on Scheduler.shared; every other kind starts
     * with a null target.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 5) ConnectionPoolCore(Scheduler.shared) else null
    )

    /**
     * Locks only this instance; addAction adds the shared actionsLock on top. A missing key reads
     * as "[]", and any failure, including malformed stored JSON, yields an empty array, so the
     * next addAction overwrites the stored value with just the new action.
     */
    @Synchronized
    fun loadActions(): JSONArray {
        return runCatching {
            JSONArray((target as SharedPreferences).getString("actions", "[]"))
        }.getOrElse { JSONArray() }
    }

    /**
     * Holds [actionsLock], so two calls, on any instances, cannot interleave the
     * read-modify-write and lose an appended action.
     */
    @Throws(JSONException::class)
    fun addAction(action: JSONObject): Unit = synchronized(actionsLock) {
        // Lock order is actionsLock first, then this instance's monitor inside loadActions.
        val arr = loadActions()
        // Mutates the caller's JSONObject: any existing "id" is replaced by a fresh random UUID
        // string before it is appended.
        arr.put(action.put("id", UUID.randomUUID().toString()))
        (target as SharedPreferences).edit()
            .putString("actions", arr.toString())
            .commit()
    }

    companion object {
        /** Guards the stored actions backlog: each caller makes a store of its own. */
        @JvmField val actionsLock = Any()
    }

    /**
     * Reads a snapshot of every entry, then keeps only keys with the reminder prefix; the order
     * follows getAll's keys, not ids.
     */
    fun loadReminders(): ArrayList<Reminder> {
        val p = target as SharedPreferences
        val keys = p.all.keys
            .filter { it.startsWith("reminder:") }
        // With keys "reminder:3", "reminder:x" and "value:3", only id 3 is loaded; "x" fails
        // toIntOrNull, and an id whose JSON does not parse is dropped because loadReminder returns
        // null.
        return keys.mapNotNullTo(ArrayList()) {
            it.removePrefix("reminder:")
                .toIntOrNull()
                ?.let(::loadReminder)
        }
    }

    /**
     * Returns null both when the key is absent and when its JSON or ReminderJson parsing throws.
     */
    fun loadReminder(id: Int): Reminder? {
        val key = "reminder:$id"
        val raw = (target as SharedPreferences).getString(key, null) ?: return null
        return runCatching {
            ReminderJson.fromJson(JSONObject(raw))
        }.getOrNull()
    }

    /**
     * Drops the reminder and its value override in one editor; apply writes asynchronously, but
     * later reads in this process already see the removal.
     */
    fun removeReminder(id: Int) {
        (target as SharedPreferences)
            .edit()
            .remove("reminder:$id")
            .remove("value:$id")
            .apply()
    }

    /**
     * A stored override wins when it parses: "2.5" gives 2.5, while "abc" or no entry falls back
     * to r.value.
     */
    fun readValue(r: Reminder): Double? {
        val stored = (target as SharedPreferences).getString("value:${r.id}", null)
        if (stored != null) {
            stored.toDoubleOrNull()?.let { return it }
        }
        return r.value
    }

    /**
     * Kind 14 expects target to be another ReminderStore whose own target is a ContextHolder, and
     * wraps that context in a new ContextService; every other kind returns the holder's context
     * itself.
     */
    override fun create(): Any? {
        when (kind) {
            14 -> {
                val context = ((target as ReminderStore).target as ContextHolder).context
                return ContextService(context)
            }

            else -> return (target as ContextHolder).context
        }
    }

    /**
     * Results pair with launches last in, first out: pollLast takes the most recent record, so if
     * two launches are pending, the first result delivered is matched to the second launch.
     */
    override fun onActivityResult(result: Any?) {
        val data = result as ActivityResult
        val host = target as FragmentHost

        val activityResult =
            host.launchedFragments.pollLast() as ActivityResultRecord?
        if (activityResult == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who =
            activityResult.key

        val requestCode =
            activityResult.requestCode

        // A record whose fragment is no longer active is consumed anyway; its result is logged and
        // dropped.
        val targetState = host.fragmentStore.findActiveFragment(who) ?: run {
            Log.w(
                "FragmentManager",
                "Activity result delivered for unknown Fragment $who"
            )
            return
        }

        // The request code comes from the record, not the result, since ActivityResult carries
        // only the code and data.
        targetState
            .onActivityResult(
                requestCode,
                data.resultCode,
                data.data
            )
    }

    /**
     * When an owner is given and the host shows a dialog, the host's view becomes the dialog's
     * content. Throws only if the host has no view yet.
     */
    override fun onChanged(value: Any?) {
        val owner = value as t_2?
        val host = target as FragmentView
        if (owner != null) {
            if (host.showsDialog) {
                val view = host.view ?: throw IllegalStateException("Fragment " + host + " did not return a View from onCreateView() or this was called before onCreateView().")
                // When showsDialog is set but dialog is null, the view check still runs and
                // nothing else happens.
                host.dialog?.setContentView(view)
            }
        }
    }

    /**
     * Only kind 11 handles selection; every other kind reports the item as unhandled.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        when (this.kind) {
            11 -> {
                val v = target as ActionMenuView

                if (v.D == null) {
                    return false
                }

                val toolbar = (v.D as ToolbarItemListener).toolbar

                // any stops at the first entry returning true, so later entries are not asked;
                // iteration runs over the list's snapshot, so entries added during dispatch are
                // skipped.
                return (toolbar.K.g as CopyOnWriteArrayList<*>).any {
                    (it as MenuProviderEntry).manager.onItemSelected()
                }
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Kind 11 forwards the mode change to the view's callback when one is set; other kinds treat
     * target as a Toolbar.
     */
    override fun onMenuModeChange(menu: MenuModel?) {
        when (this.kind) {
            11 -> {
                val v = target as ActionMenuView
                val callback = v.y
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }

            else -> {
                val v = target as Toolbar
                val presenter = v.e.x
                // takeIf yields the presenter only while its overflow shows, skipping the elvis
                // block; a null presenter or a hidden overflow makes every provider entry get
                // onMenuClosed.
                presenter?.takeIf { it.isOverflowShowing() } ?: run {
                    (v.K.g as CopyOnWriteArrayList<*>).forEach {
                        (it as MenuProviderEntry).manager.onMenuClosed()
                    }
                }
            }
        }
    }

    override fun onProfileDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultCode(code: Int, exception: Any?) {
        val tag = "ProfileInstaller"
        val message = when (code) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only these three failures are logged as errors with the throwable. Any unmapped code logs
        // an empty message but is still passed to setResultCode.
        if (code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || code == ProfileInstaller.RESULT_IO_EXCEPTION ||
            code == ProfileInstaller.RESULT_PARSE_EXCEPTION
        ) {
            // The exception is logged only for these three codes; for other codes it is ignored.
            Log.e(tag, message, exception as Throwable?)
        } else {
            Log.d(tag, message)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Kind 4 sends a token request, kind 13 a restore request, and any other kind a generic
     * service request; kinds 4 and 13 hand pendingResult to the callback binder, which completes
     * it later.
     */
    override fun accept(first: Any?, second: Any?) {
        when (this.kind) {
            4 -> {
                val v = target as TokenRequest
                val client: a_2 = first as TokenClient
                val pendingResult = second as TaskCompletionSource<Any?>
                val callback = TokenCallback(pendingResult)
                val service: BinderProxy = client.q() as TokenService
                val token = v.token
                // The token path takes its parcel from the proxy's obtainData and writes the
                // callback binder before the token string.
                val parcel = service.obtainData()
                parcel.writeStrongBinder(callback)
                parcel.writeString(token)
                service.send(parcel, 2)
            }

            13 -> {
                val v = target as RestoreRequest
                val client: a_2 = first as RestoreClient
                val pendingResult = second as TaskCompletionSource<Any?>
                val callback = RestoreCallback(pendingResult, 0)
                val service = client.q() as RestoreServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
                // The leading 1 is the non-null marker for the Parcelable that follows, as in the
                // generic branch below.
                parcel.writeInt(1)
                v.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(callback)
                service.send(parcel, 4)
            }

            else -> {
                val client: a_2 = first as ServiceClient
                val pendingResult = second as TaskCompletionSource<Any?>
                val service: BinderProxy = client.q() as ServiceProxy
                val request = target as ServiceRequest?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                // A null request is written as a single 0, so the receiver can tell absence from
                // an empty request.
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                try {
                    // One-way with a null reply parcel, so nothing is read back and the task
                    // completes right after sending.
                    service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
                } finally {
                    // Recycled even when transact throws; then setResult is never reached and the
                    // exception propagates to the caller.
                    parcel.recycle()
                }
                pendingResult.setResult(null)
            }
        }
    }

    override fun onPostMessage(
        webView: WebView?,
        messagePayload: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?,
    ) {
        val message =
            Boundaries.castTo(
                WebMessageBoundaryInterface::class.java,
                messagePayload
            ) as WebMessageBoundaryInterface

        val ports = message.ports
        val portWrappers = arrayOfNulls<ReminderStore>(ports.size)
        for (i in ports.indices) {
            // Each message port gets its own kind-8 store with the port boundary object as target.
            val port = ReminderStore(8, false)
            port.target = Boundaries.castTo(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            ) as WebMessagePortBoundaryInterface
            portWrappers[i] = port
        }

        val data: WebMessageData?
        if (WebFeatures.payloadFeature.isSupported()) {
            val payload =
                Boundaries.castTo(
                    WebMessagePayloadBoundaryInterface::class.java,
                    message.messagePayload
                ) as WebMessagePayloadBoundaryInterface

            val type = payload.type
            // Only string and array-buffer payloads are delivered. Any other type leaves data null
            // and the message is dropped without a reply.
            data = when (type) {
                WebMessagePayloadType.TYPE_STRING -> {
                    WebMessageData(payload.asString)
                }

                WebMessagePayloadType.TYPE_ARRAY_BUFFER -> {
                    WebMessageData(payload.asArrayBuffer)
                }
                else -> {
                    null
                }
            }
        } else {
            data = WebMessageData(message.data)
        }

        if (data != null) {
            val proxy: IsomorphicObjectBoundaryInterface =
                Boundaries.castTo(JsReplyProxyBoundaryInterface::class.java, replyProxy)
                        as JsReplyProxyBoundaryInterface

            // Reuses the peer already attached to this proxy or builds one with the factory, so
            // every message through the same reply proxy gets the same ReplyProxy.
            val replyPeer =
                proxy.getOrCreatePeer(PeerFactory(2, proxy)) as ReplyProxy

            // Reached only with non-null data; the origin and main-frame flag pass through
            // unchanged.
            MessageHandler.onPostMessage(
                (target as b_2).f as MessageHandler,
                webView,
                data,
                sourceOrigin,
                isMainFrame,
                replyPeer
            )
        }
    }

    /**
     * Advertises array-buffer support, matching the TYPE_ARRAY_BUFFER branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    /**
     * Resolves the pending prompt either way: confirm passes result, possibly null, and cancel
     * reports dismissal.
     */
    fun completePrompt(result: String?, success: Boolean) {
        val r = target as JsPromptResult
        if (success) {
            r.confirm(result)
        } else {
            r.cancel()
        }
    }

    /**
     * A null target does nothing; flags 0 ask for no special hide behaviour.
     */
    fun hideKeyboard() {
        val v = target as View?
        if (v != null) {
            (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * A null target does nothing.
     */
    fun showKeyboard() {
        val v = target as View?
        if (v != null) {
            var view: View?
            if (!v.isInEditMode && !v.onCheckIsTextEditor()) {
                view = v.rootView.findFocus()
            } else {
                v.requestFocus()
                view = v
            }
            // Fall back to the content root when nothing holds focus.
            if (view == null) {
                view = v.rootView.findViewById<View>(android.R.id.content)
            }
            // Without window focus nothing is posted, so the call is a no-op; otherwise the work
            // runs on a later pass of the view's message loop.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewRunnable(9, view))
            }
        }
    }
}
