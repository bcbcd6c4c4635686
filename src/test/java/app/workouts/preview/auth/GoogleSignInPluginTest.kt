/*
 * Runs GoogleSignInPlugin's sign-in, quiet sign-in and sign-out against the shared
 * GoogleAccountsService, which AccountsHost sets up with one account before each test. call builds
 * a PluginCall whose MessageHandler appends each answer to answers, then idles the main looper
 * until a new one appears. claims reads the token's payload and code reads the error code.
 */
package app.workouts.preview.auth

import android.os.Looper
import android.util.Base64
import app.workouts.preview.MainActivity
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import signin.GoogleAccountsService

/** Sign-in through the real Credential Manager, answered by the accounts stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInPluginTest {
    /**
     * One instance for the whole run, so start resets what earlier tests left in it.
     */
    private val service = GoogleAccountsService.INSTANCE
    private val answers = mutableListOf<JSONObject>()
    private lateinit var host: ActivityController<MainActivity>
    private lateinit var plugin: GoogleSignInPlugin

    @Before
    fun start() {
        // The activity argument goes unused, so null is fine; the step also resets both sheet
        // choices to false.
        AccountsHost.step(JSONObject().put("accounts", JSONArray(listOf("ann@example.com"))), null)
        service.signedIn.clear()
        host = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The bridge's own plugin instance, driven directly rather than through posted messages.
        plugin = host.get().bridge.getPlugin("GoogleSignIn").instance as GoogleSignInPlugin
    }

    // Runs one call and waits for its answer, {"data": ...} or {"error": ...}.
    private fun call(clientId: String, run: (PluginCall) -> Unit): JSONObject {
        val before = answers.size
        val handler = object : MessageHandler(host.get().bridge) {
            override fun sendResponseMessage(call: PluginCall, successData: JSObject?, error: JSObject?) {
                answers += JSONObject().putOpt("data", successData).putOpt("error", error)
            }
        }
        // Each call's id is "call-" plus the number of answers seen so far, so ids stay distinct
        // within a test.
        run(PluginCall(handler, "GoogleSignIn", "call-$before", "call", JSObject().put("serverClientId", clientId)))
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answers.size > before) break
            Thread.sleep(10)
        }
        // With no answer in time this is an empty object, as is an answer with neither data nor
        // error.
        return answers.getOrElse(before) { JSONObject() }
    }

    private fun code(answer: JSONObject) = answer.getJSONObject("error").getString("code")

    private fun claims(answer: JSONObject): JSONObject {
        val token = answer.getJSONObject("data").getString("idToken")
        // The token's middle dot-separated part, the JWT payload, is URL-safe Base64 JSON.
        return JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE)))
    }

    @Test
    fun signInThenAutoSignInAnswerTokensForTheClientAsked() {
        val signIn = claims(call("client-1") { plugin.signIn(it) })
        assertEquals("client-1", signIn.getString("aud"))
        assertEquals("ann@example.com", signIn.getString("email"))
        // The account has signed in here, so the quiet sign-in finds it.
        assertEquals("client-2", claims(call("client-2") { plugin.autoSignIn(it) }).getString("aud"))
    }

    @Test
    fun signOutClearsTheSavedState() {
        call("client-1") { plugin.signIn(it) }
        // Holds whether sign-out answers with nothing or doesn't answer at all.
        assertEquals(JSONObject().toString(), call("client-1") { plugin.signOut(it) }.toString())
        assertEquals("no_account", code(call("client-1") { plugin.autoSignIn(it) }))
    }

    @Test
    fun eachRejectionHasItsCode() {
        // A blank client id alone makes it fail.
        assertEquals("failed", code(call("  ") { plugin.signIn(it) }))
        // Each choice is set just before the call it shapes; accounts go last, so the earlier
        // calls still have one to offer.
        service.answerPasswordNext = true
        assertEquals("failed", code(call("client-1") { plugin.signIn(it) }))
        service.closeNextSheet = true
        assertEquals("canceled", code(call("client-1") { plugin.signIn(it) }))
        service.accounts.clear()
        assertEquals("no_account", code(call("client-1") { plugin.signIn(it) }))
    }
}
