/*
 * Every method is static and keeps no state; getReminderChannel returns null, as
 * NotificationManager.getNotificationChannel does, when no channel with that id has been created
 * on the manager, and both channel methods need API level 26 or later.
 */
package health;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The app's fixed settings: the reminders' notification channel and the durations of the sync, its
 * job and the notifications.
 */
public abstract class Defaults {
    /**
     * The returned object is not registered; it takes effect only once passed to
     * NotificationManager.createNotificationChannel, and setChannelDescription sets its text
     * separately.
     */
    public static NotificationChannel createReminderChannel() {
        // The id must match the one getReminderChannel looks up.
        return new NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getReminderChannel(NotificationManager manager) {
        return manager.getNotificationChannel("reminders");
    }

    public static Duration thirtyMinutes() {
        return Duration.ofMinutes(30L);
    }

    /**
     * Moves by calendar days, so it crosses month ends, year ends and leap days correctly.
     */
    public static LocalDate weekBefore(LocalDate date) {
        return date.minusDays(7L);
    }

    public static void noop() {
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Weigh-in and supplement reminders, with buttons to log them from here.");
    }

    public static Duration fourDays() {
        return Duration.ofDays(4L);
    }

    /**
     * Stored as 172800 exact seconds, so it compares equal to Duration.ofDays(2).
     */
    public static Duration fortyEightHours() {
        return Duration.ofHours(48L);
    }

    public static Duration sevenDays() {
        return Duration.ofDays(7L);
    }

    public static Duration thirtyDays() {
        return Duration.ofDays(30L);
    }

    public static Duration twelveHours() {
        return Duration.ofHours(12L);
    }

    public static Duration twentyFourHours() {
        return Duration.ofHours(24L);
    }

    public static Duration twoMinutes() {
        return Duration.ofMinutes(2L);
    }

    public static Duration oneHour() {
        return Duration.ofHours(1L);
    }
}
