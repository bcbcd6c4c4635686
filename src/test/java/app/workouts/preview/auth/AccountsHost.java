/*
 * Puts the shared GoogleAccountsService singleton behind the platform's "credential" binder and
 * sets it up from one step. It ignores the activity and returns null, so ScriptRun keeps and
 * prints nothing for it.
 */
package app.workouts.preview.auth;

import android.credentials.ICredentialManager;

import app.workouts.preview.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowServiceManager;

import signin.GoogleAccountsService;

/**
 * The "accounts" host of runs and tests: Google's sign-in service stands behind the platform's
 * credential service, with the phone's accounts and what the person does on the next sheet.
 */
public final class AccountsHost {
    /** {"accounts": [emails], "closeSheet": true, "password": true}; every key is optional. */
    public static JSONObject step(JSONObject step, MainActivity activity) {
        GoogleAccountsService service = GoogleAccountsService.INSTANCE;
        ShadowServiceManager.addBinderService("credential", ICredentialManager.class, service);
        JSONArray accounts = step.optJSONArray("accounts");
        if (accounts != null) {
            // Accounts are replaced only when the key is given; otherwise the earlier ones stay.
            service.accounts.clear();
            for (int i = 0; i < accounts.length(); i++) service.accounts.add(accounts.optString(i));
        }
        // A missing key reads as false, so each step resets both choices unless it repeats them.
        service.closeNextSheet = step.optBoolean("closeSheet");
        service.answerPasswordNext = step.optBoolean("password");
        return null;
    }
}
