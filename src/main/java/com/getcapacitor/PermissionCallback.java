/*
 * Serves as a callback whose behaviour depends on kind. For kind 0, e receives a map from
 * permission to granted flag. It records each permission's state in shared preferences and takes
 * the oldest pending call id for the plugin. If every requested permission is declared in the
 * manifest, it invokes the stored plugin method with that call. Other kinds pass an activity
 * result on to f0_2.triggerActivityCallback. onActivityResult ignores kind and hands the owner Uri
 * to a ValueCallback.
 */
package com.getcapacitor;

import activity.Activity2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;

import permissions.ManifestPermissions;
import results.ActivityResult;
import results.ActivityResultCallback;

public final class PermissionCallback implements ActivityResultCallback, q_2 {

    /**
     * Selects the branch in e; owner, target and the value passed to e are cast differently per
     * kind.
     */
    public final int kind;
    /**
     * For kind 0, owner is the plugin and target is the Method to invoke. For onActivityResult,
     * owner is a Uri and target is a ValueCallback.
     */
    public final Object owner;
    public final Object target;

    public PermissionCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void e(Object value) {
        switch (kind) {
            case 0: {
                f0_2 plugin = (f0_2) owner;
                Method method = (Method) target;
                Map<String, Boolean> permissions = (Map) value;
                Bridge bridge = plugin.bridge;
                String pluginId = plugin.handle.id;
                // Call ids are queued per plugin id, and poll removes and returns the oldest, so
                // each permission result consumes one id in FIFO order. A missing or empty list
                // leaves callId null.
                LinkedList callIds = (LinkedList) bridge.savedPermissionCallIds.get(pluginId);
                String callId;
                if (callIds != null) {
                    callId = (String) callIds.poll();
                } else {
                    callId = null;
                }
                PluginCall call;
                if (callId == null) {
                    call = null;
                } else {
                    // The call itself stays in savedCalls; only its id leaves the queue.
                    call = (PluginCall) bridge.savedCalls.get(callId);
                }
                Activity2 activity = plugin.bridge.activity;
                // PluginPermStates holds one string per permission. A granted permission has its
                // entry removed, and a denied one gets "denied" or "prompt-with-rationale".
                SharedPreferences sharedPref = activity.getSharedPreferences("PluginPermStates", Context.MODE_PRIVATE);
                for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                    String permission = entry.getKey();
                    if (entry.getValue()) {
                        if (sharedPref.getString(permission, null) != null) {
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.remove(permission);
                            editor.apply();
                        }
                        continue;
                    }
                    SharedPreferences.Editor editor = sharedPref.edit();
                    int sdk = Build.VERSION.SDK_INT;
                    boolean showRationale;
                    // Below API 33, a denied POST_NOTIFICATIONS is always stored as "denied"
                    // without asking about a rationale.
                    if (sdk < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                        showRationale = false;
                    } else if (sdk >= Build.VERSION_CODES.S_V2) {
                        showRationale = activity.shouldShowRequestPermissionRationale(permission);
                    } else if (sdk == Build.VERSION_CODES.S) {
                        try {
                            PackageManager packageManager = activity.getApplication().getPackageManager();
                            showRationale = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, permission);
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ex) {
                            showRationale = activity.shouldShowRequestPermissionRationale(permission);
                        }
                    } else {
                        showRationale = activity.shouldShowRequestPermissionRationale(permission);
                    }

                    // For example, a denied permission for which the rationale check returns true
                    // is stored as "prompt-with-rationale"; otherwise it is stored as "denied".
                    if (showRationale) {
                        editor.putString(permission, "prompt-with-rationale");
                    } else {
                        editor.putString(permission, "denied");
                    }
                    editor.apply();
                }
                // The loop stops at the first permission not declared in the manifest. An empty
                // map leaves allDeclared true, so the plugin method is still invoked.
                String[] result = permissions.keySet().toArray(new String[0]);
                int length = result.length;
                boolean allDeclared;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        allDeclared = true;
                        break;
                    }
                    if (!ManifestPermissions.isDeclared(activity, result[i])) {
                        allDeclared = false;
                        break;
                    }
                    i = i + 1;
                }
                if (!allDeclared) {
                    StringBuilder stringBuilder = new StringBuilder("Missing the following permissions in AndroidManifest.xml:\n");
                    // The message lists every undeclared permission, one per line, after the
                    // header.
                    String[] undeclared = ManifestPermissions.undeclared(activity, result);
                    int undeclaredCount = undeclared.length;
                    int j = 0;
                    while (j < undeclaredCount) {
                        stringBuilder.append(undeclared[j] + "\n");
                        j = j + 1;
                    }
                    call.reject(stringBuilder.toString());
                }

                if (allDeclared) {
                    try {
                        // setAccessible lets the reflective call reach a non-public method. Access
                        // failures and exceptions thrown by the method are printed, not rethrown.
                        method.setAccessible(true);
                        method.invoke(plugin, call);
                    } catch (IllegalAccessException | InvocationTargetException ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // Any kind other than 0 treats owner as f0_2, target as the Method and value as an
                // ActivityResult.
                f0_2.triggerActivityCallback((f0_2) owner, (Method) target, (ActivityResult) value);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // RESULT_OK yields a one-element array holding the owner Uri; any other result code passes
        // null to the ValueCallback.
        Uri uri = (Uri) owner;
        ((ValueCallback) target).onReceiveValue(result.resultCode == Activity.RESULT_OK ? new Uri[]{uri} : null);
    }
}
