/*
 * Tests the call path through the bridge itself rather than through plugin methods. boot swaps the
 * bridge's page hook for one that parses each script's argument as JSON into page, so answers and
 * events can be found by callback id. post feeds raw JSON messages to the message handler, and
 * awaitAnswer pumps the main looper until a reply shows up. Other tests reach into the bridge's
 * saved calls, its queued permission call ids and the stored permission states. They check what is
 * kept, what is cleared and what the page is told once a permission is answered.
 */
package com.getcapacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import app.workouts.preview.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The first commit's call path: a call through the bridge, permission answers, kept-alive calls. */
@RunWith(RobolectricTestRunner.class)
public class CallPathTest {
    private static final String MICROPHONE = "android.permission.RECORD_AUDIO";

    private MainActivity activity;
    private Bridge bridge;
    /**
     * The list is copy-on-write because replies can be added from other threads while answerTo
     * walks it.
     */
    private final List<JSONObject> page = new CopyOnWriteArrayList<>();
    /**
     * post and answerPermissions share this counter, so callback ids in a test never clash, for
     * example "1", "2" and "p3".
     */
    private int lastId;

    @Before
    public void boot() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge = activity.getBridge();
        bridge.page = script -> {
            try {
                // Takes the text between the first opening bracket and the last closing bracket,
                // so brackets nested inside the JSON stay whole. A script of any other shape fails
                // the test at once.
                page.add(new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }

    @Test
    public void callThroughTheBridgeAnswersAndEmitsAnEvent() throws Exception {
        // The permission is granted and a recogniser service registered up front, so start
        // succeeds without a prompt.
        shadowOf(activity.getApplication()).grantPermissions(MICROPHONE);
        ComponentName service = new ComponentName("recognizer", "Service");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));

        JSONObject listener = new JSONObject().put("eventName", "speech");
        String listenerId = post("Speech", "addListener", listener);
        String startId = post("Speech", "start", new JSONObject().put("session", 4));
        // Waiting for the start answer makes sure the recogniser exists before a result is
        // triggered on the shadow's latest one.
        awaitAnswer(startId);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("ten")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(heard);
        // The partial result reaches the page under the listener's callback id, tagged with the
        // session given to start.
        JSONObject event = awaitAnswer(listenerId);

        assertTrue(answerTo(startId).getBoolean("success"));
        JSONObject data = event.getJSONObject("data");
        assertEquals("partial", data.getString("type"));
        assertEquals("ten", data.getString("text"));
        assertEquals(4, data.getInt("session"));
    }

    @Test
    public void grantedPermissionClearsItsStoredState() throws Exception {
        // A stored denied state has to be dropped once the permission is granted.
        states().edit().putString(MICROPHONE, "denied").commit();
        String id = answerPermissions(MICROPHONE, true);
        assertNull(states().getString(MICROPHONE, null));
        assertTrue(awaitAnswer(id).getBoolean("success"));
    }

    @Test
    public void deniedPermissionIsStoredAsDenied() throws Exception {
        answerPermissions(MICROPHONE, false);
        assertEquals("denied", states().getString(MICROPHONE, null));
    }

    @Test
    public void deniedPermissionWithRationaleIsStoredAsPromptWithRationale() throws Exception {
        // With the rationale flag set, a refusal is remembered as prompt-with-rationale, and the
        // answer reports it under the alias microphone.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MICROPHONE, true);
        String id = answerPermissions(MICROPHONE, false);
        assertEquals("prompt-with-rationale", states().getString(MICROPHONE, null));
        assertEquals("prompt-with-rationale", awaitAnswer(id).getJSONObject("data").getString("microphone"));
    }

    @Test
    public void permissionMissingFromTheManifestRejectsTheCall() throws Exception {
        String id = answerPermissions("android.permission.CAMERA", true);
        JSONObject answer = awaitAnswer(id);
        assertFalse(answer.getBoolean("success"));
        // A permission absent from the manifest fails the call, with each missing permission on
        // its own line of the message.
        assertEquals("Missing the following permissions in AndroidManifest.xml:\nandroid.permission.CAMERA\n",
            answer.getJSONObject("error").getString("message"));
    }

    @Test
    public void pluginRunnableKeepsOnlyKeptAliveCalls() throws Exception {
        PluginHandle speech = bridge.getPlugin("Speech");
        PluginCall listener = new PluginCall(bridge.messageHandler, "Speech", "8", "addListener", new JSObject().put("eventName", "speech"));
        PluginCall check = new PluginCall(bridge.messageHandler, "Speech", "9", "checkPermissions", new JSObject());
        // Each PluginRunnable runs its method on the Speech handle at once. Afterwards only the
        // listener call stays in savedCalls.
        new PluginRunnable(bridge, speech, "addListener", listener, 0).run();
        new PluginRunnable(bridge, speech, "checkPermissions", check, 0).run();
        assertEquals(listener, bridge.savedCalls.get("8"));
        assertFalse(bridge.savedCalls.containsKey("9"));
    }

    // Answers a requestPermissions call waiting in the bridge through PermissionCallback kind 0.
    private String answerPermissions(String permission, boolean granted) throws Exception {
        String id = "p" + ++lastId;
        // The waiting call is saved and its id queued under the plugin, so the answer goes to a
        // known call and reaches the page under this id.
        bridge.savedCalls.put(id, new PluginCall(bridge.messageHandler, "Speech", id, "requestPermissions", new JSObject()));
        bridge.savedPermissionCallIds.computeIfAbsent("Speech", k -> new LinkedList<>()).add(id);
        Method answer = Plugin.class.getMethod("checkPermissions", PluginCall.class);
        // The callback gets the loaded Speech instance and Plugin's checkPermissions method. e is
        // then called with the one permission and whether it was granted.
        new PermissionCallback(0, bridge.getPlugin("Speech").getInstance(), answer).e(Map.of(permission, granted));
        return id;
    }

    private SharedPreferences states() {
        return activity.getSharedPreferences("PluginPermStates", 0);
    }

    private String post(String plugin, String method, JSONObject options) throws Exception {
        String id = String.valueOf(++lastId);
        bridge.messageHandler.postMessage(new JSONObject()
            .put("callbackId", id).put("pluginId", plugin).put("methodName", method).put("options", options).toString());
        return id;
    }

    private JSONObject awaitAnswer(String id) throws Exception {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
        // because plugin work can finish on another thread before its reply is posted.
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject answer = answerTo(id);
            if (answer != null) return answer;
            Thread.sleep(10);
        }
        throw new AssertionError("No answer to call " + id);
    }

    // The latest message the page got for the call.
    private JSONObject answerTo(String id) throws Exception {
        JSONObject found = null;
        for (JSONObject message : page) {
            // There is no break: a listener id can get several messages, and the last one wins.
            if (message.getString("callbackId").equals(id)) found = message;
        }
        return found;
    }
}
