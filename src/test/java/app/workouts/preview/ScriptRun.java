/*
 * Plays a script against a booted MainActivity, one step at a time, and prints what the page would
 * receive. play hands each line to step, which posts plugin calls through call, runs host
 * handlers, or performs a phone move from move. Each step then idles the main looper through
 * settle until its Check holds. Messages meant for the page arrive in received, which tells events
 * from answers by listeners and records ids in answered for call's wait. Values that host handlers
 * return land in values, and resolve puts them and clock offsets into later options.
 */
package app.workouts.preview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.getcapacitor.Bridge;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * The start: boots MainActivity and plays a script, one JSON object a line, of what the web layer
 * and the phone do; prints every answer and event as a JSON line. Run it with
 * mvn -q test -Dtest=ScriptRun -Dscript=examples/demo.jsonl -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Steps: {"call":"Plugin.method","options":{...}} (strings "now+N" become the clock plus N ms,
 * "${name}" a value a host handler gave), and the phone's moves, {"do":...}:
 * activityResult (resultCode, extras), permissions (grant, deny, rationale: permission names),
 * tap (id, action: title or index, reply, key), alarms (fires those due), boot, work (runs what
 * is enqueued), advance (ms: the clocks really move on, so keep it to seconds),
 * speech (partial, final, rms or error), pause. {"host":"some.Class.method", ...} calls
 * that static method(JSONObject step, MainActivity activity); a JSONObject it returns is printed
 * and its values can be named in later options.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptRun {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Bridge bridge;
    /**
     * Callback id of each addListener call to its event name; every later message under that id
     * prints as an event of that name.
     */
    private final Map<String, String> listeners = new HashMap<>();
    /**
     * Ids of the messages received has printed; call's wait reads it.
     */
    private final Set<String> answered = ConcurrentHashMap.newKeySet();
    /**
     * Every key a host handler returned, later ones overwriting earlier; resolve puts them into
     * "${key}" placeholders.
     */
    private final Map<String, Object> values = new HashMap<>();
    /**
     * The permission request already answered, so a later permissions move with no new request
     * only changes grants.
     */
    private ShadowActivity.PermissionsRequest answeredRequest;
    private int lastId;

    @Test
    public void play() throws Exception {
        // Set up before the activity is built, so the app and the work move both get the
        // synchronous test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        // The phone has a speech recogniser.
        ComponentName recognizer = new ComponentName("com.google.android.tts", "RecognitionService");
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).addServiceIfNotPresent(recognizer);
        // Queries for RecognitionService.SERVICE_INTERFACE find the service through this filter.
        shadowOf(packages).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        bridge = activity.getBridge();
        // From here on, every script the bridge would run in the page goes to received instead.
        bridge.page = this::received;
        // Each step settles before the next line is read; the default path is relative to the
        // working directory.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "examples/demo.jsonl")))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            step(new JSONObject(line));
        }
        settle(() -> true);
    }

    private void step(JSONObject step) throws Exception {
        if (step.has("call")) {
            // Missing or non-object options become an empty object; resolve returns a JSONObject
            // for one, so the cast holds.
            call(step.getString("call"), (JSONObject) resolve(step.optJSONObject("options") == null ? new JSONObject() : step.getJSONObject("options")));
        } else if (step.has("host")) {
            String name = step.getString("host");
            // The name splits at its last dot: "a.b.Host.step" loads a.b.Host and its public
            // step(JSONObject, MainActivity), which must be static to be invoked with a null
            // target.
            Method handler = Class.forName(name.substring(0, name.lastIndexOf('.'))).getMethod(name.substring(name.lastIndexOf('.') + 1), JSONObject.class, MainActivity.class);
            Object result = handler.invoke(null, resolve(step), activity);
            if (result instanceof JSONObject) {
                // A returned object's keys join values for later placeholders; any other result,
                // null included, is neither kept nor printed.
                for (Iterator<String> keys = ((JSONObject) result).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, ((JSONObject) result).get(key));
                }
                System.out.println(new JSONObject().put("host", name).put("data", result));
            }
            settle(() -> true);
        } else {
            settle(move(step.getString("do"), step));
        }
    }

    private void call(String target, JSONObject options) throws Exception {
        String id = String.valueOf(++lastId);
        // The target must hold a dot; only its first two parts count, as plugin id and method
        // name.
        String[] names = target.split("\\.");
        // Registered before posting, so any message under this id, the call's own reply included,
        // prints as an event.
        if (names[1].equals("addListener")) listeners.put(id, options.optString("eventName"));
        // The same JSON string the web layer would post, with the counter's id as callbackId.
        bridge.messageHandler.postMessage(new JSONObject()
            .put("callbackId", id).put("pluginId", names[0]).put("methodName", names[1]).put("options", options).toString());
        // Done when answered, or saved to be answered later (kept alive, or waiting for a result).
        if (!settle(() -> answered.contains(id) || bridge.savedCalls.containsKey(id))) {
            System.out.println(new JSONObject().put("unanswered", target));
        }
    }

    // Makes one of the phone's moves; answers when the move is over.
    private Check move(String move, JSONObject step) throws Exception {
        switch (move) {
            case "activityResult": {
                ShadowActivity.IntentForResult started = null;
                // Drains every started-for-result intent and keeps the last with a non-negative
                // request code, so the result goes to the latest launch.
                for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                    if (next.requestCode >= 0) started = next;
                }
                Intent data = step.has("extras") ? intentWith(step.getJSONObject("extras")) : null;
                // resultCode defaults to -1, Activity.RESULT_OK; without extras the data intent is
                // null.
                activity.getActivityResultRegistry().dispatchResult(started.requestCode, step.optInt("resultCode", -1), data);
                return () -> true;
            }
            case "permissions": {
                // Missing grant, deny or rationale arrays become empty, so any of them may be left
                // out.
                shadowOf(activity.getApplication()).grantPermissions(names(step.optJSONArray("grant")));
                shadowOf(activity.getApplication()).denyPermissions(names(step.optJSONArray("deny")));
                for (String name : names(step.optJSONArray("rationale"))) {
                    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(name, true);
                }
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // Without a new request the move only changes grants, so the same request is never
                // answered twice.
                if (request == null || request == answeredRequest) return () -> true;
                answeredRequest = request;
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    // Results come from the grants just set, so one step both decides and answers.
                    results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                }
                Intent answer = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                // This who string routes the result to the activity's permission callback rather
                // than to an ordinary activity result.
                shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
                return () -> true;
            }
            case "tap": {
                StatusBarNotification posted = null;
                for (StatusBarNotification one : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
                    // Keeps the last active notification with the given id, or the last one of all
                    // when no id is given.
                    if (!step.has("id") || one.getId() == step.getInt("id")) posted = one;
                }
                Notification notification = posted.getNotification();
                PendingIntent intent = notification.contentIntent;
                Intent fillIn = null;
                if (step.has("action")) {
                    Notification.Action action = null;
                    for (int i = 0; i < notification.actions.length; i++) {
                        Object wanted = step.get("action");
                        // A number matches the action at that index, a string its title; with
                        // several matches the last wins.
                        if (wanted.equals(i) || wanted.equals(String.valueOf(notification.actions[i].title))) action = notification.actions[i];
                    }
                    intent = action.actionIntent;
                    if (step.has("reply")) {
                        RemoteInput[] inputs = action.getRemoteInputs();
                        Bundle reply = new Bundle();
                        // The reply goes under key if given, else under the first remote input's
                        // result key.
                        reply.putCharSequence(step.optString("key", inputs[0].getResultKey()), step.getString("reply"));
                        fillIn = new Intent();
                        // Puts the reply where RemoteInput.getResultsFromIntent reads it in the
                        // receiver.
                        RemoteInput.addResultsToIntent(inputs, fillIn, reply);
                    }
                }
                intent.send(activity, 0, fillIn);
                // An intent for the app's activity reaches the running one (singleTask).
                Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
                if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    controller.newIntent(started);
                }
                return () -> true;
            }
            case "alarms": {
                ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
                // A copy, since firing an alarm may add or remove scheduled ones.
                for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
                    boolean wallClock = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
                    // RTC alarms compare with the wall clock, elapsed ones with SystemClock; an
                    // elapsed alarm 5000 ms ahead fires only after an advance by 5000.
                    if (alarm.triggerAtTime <= (wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                        alarms.fireAlarm(alarm);
                    }
                }
                return () -> true;
            }
            case "boot":
                activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(activity.getPackageName()));
                return () -> true;
            case "work": {
                WorkManager work = WorkManager.getInstance(activity);
                for (WorkInfo info : work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
                    WorkManagerTestInitHelper.getTestDriver(activity).setAllConstraintsMet(info.getId());
                    WorkManagerTestInitHelper.getTestDriver(activity).setInitialDelayMet(info.getId());
                    // Marks every wait met so the test driver runs each enqueued job; periodic
                    // work also needs its period delay met.
                    if (info.getPeriodicityInfo() != null) WorkManagerTestInitHelper.getTestDriver(activity).setPeriodDelayMet(info.getId());
                }
                return () -> work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty();
            }
            case "advance":
                // The app reads the real wall clock, so time really passes: keep it to seconds.
                Thread.sleep(step.getLong("ms"));
                // idleFor moves Robolectric's SystemClock by the same ms and runs what falls due,
                // keeping it in step with the wall clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step.getLong("ms")));
                return () -> true;
            case "speech": {
                ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
                // One step can send rms, then error, then partial before final results, each
                // result a one-item list.
                if (step.has("rms")) recognizer.triggerOnRmsChanged((float) step.getDouble("rms"));
                if (step.has("error")) recognizer.triggerOnError(step.getInt("error"));
                for (String kind : new String[] {"partial", "final"}) {
                    if (!step.has(kind)) continue;
                    Bundle heard = new Bundle();
                    heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(step.getString(kind))));
                    if (kind.equals("partial")) recognizer.triggerOnPartialResults(heard);
                    else recognizer.triggerOnResults(heard);
                }
                return () -> true;
            }
            case "pause":
                controller.pause();
                return () -> true;
            default:
                throw new IllegalArgumentException("Unknown move " + move);
        }
    }

    // What the page receives: window.Capacitor.fromNative({...}), printed as an answer or an event.
    private void received(String script) {
        try {
            // Keeps what lies between the first '(' and the last ')':
            // window.Capacitor.fromNative({...}) gives {...}.
            JSONObject message = new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')));
            String id = message.getString("callbackId");
            String event = listeners.get(id);
            // An id from addListener prints as an event; any other id prints as an answer with its
            // method name and success flag.
            JSONObject out = event != null
                ? new JSONObject().put("event", message.getString("pluginId") + "." + event)
                : new JSONObject().put("answer", message.getString("pluginId") + "." + message.getString("methodName")).put("success", message.getBoolean("success"));
            out.putOpt("data", message.opt("data")).putOpt("error", message.opt("error"));
            System.out.println(out);
            // Marked only after printing, so call's wait ends after the answer is out.
            answered.add(id);
        } catch (Exception e) {
            throw new IllegalStateException(script, e);
        }
    }

    // Runs the main thread's queue until done() has held for a few rounds (about 10 s at most).
    private boolean settle(Check done) throws Exception {
        // quiet counts rounds in a row where done held; one false round resets it to zero.
        int quiet = 0;
        for (int round = 0; round < 1000 && quiet < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            quiet = done.done() ? quiet + 1 : 0;
        }
        // A check that is true from the start returns true after five rounds, about 50 ms; one
        // that is never true returns false after 1000.
        return quiet >= 5;
    }

    // "now+N" becomes the clock plus N ms; "${name}" a value a host handler gave.
    private Object resolve(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JSONObject out = new JSONObject();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                out.put(key, resolve(object.get(key)));
            }
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (int i = 0; i < ((JSONArray) value).length(); i++) out.put(resolve(((JSONArray) value).get(i)));
            return out;
        }
        if (value instanceof String) {
            String text = (String) value;
            // Only a whole string matches: "now+500" becomes the clock plus 500 as a Long and
            // "now-500" the clock minus 500, while "at now+5" stays text.
            if (text.matches("now[+-]\\d+")) return System.currentTimeMillis() + Long.parseLong(text.substring(3).replace("+", ""));
            for (Map.Entry<String, Object> named : values.entrySet()) {
                // Every known placeholder is replaced; unknown ones stay as written.
                text = text.replace("${" + named.getKey() + "}", String.valueOf(named.getValue()));
            }
            return text;
        }
        return value;
    }

    private interface Check {
        boolean done() throws Exception;
    }

    private static String[] names(JSONArray array) {
        // A null array gives an empty one; non-string items become their text.
        String[] names = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < names.length; i++) names[i] = array.optString(i);
        return names;
    }

    private static Intent intentWith(JSONObject extras) throws Exception {
        Intent intent = new Intent();
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            // Boolean and Integer are checked before Number, so 3 stays an int while 3.7 becomes
            // the long 3; arrays become String[] and anything else text.
            if (value instanceof JSONArray) intent.putExtra(key, names((JSONArray) value));
            else if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof Number) intent.putExtra(key, ((Number) value).longValue());
            else intent.putExtra(key, String.valueOf(value));
        }
        return intent;
    }
}
