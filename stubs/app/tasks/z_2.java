// Stand-in for WorkManager's NetworkType under a shrunk name: the served enum's constants, in its order (callers use ordinals).
package app.tasks;

public enum z_2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
