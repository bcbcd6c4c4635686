// Stand-in for the emoji2 metadata repo loader callback (shrunk name): only the members this project calls.
package reminders;

public abstract class ReminderAlarms {

    public abstract void onFailed(Throwable throwable);
}
