package model

/**
 * One reminder as the JS layer schedules it and the plugin stores it. [timing] is set on
 * supplement reminders, [value] / [unit] on weigh-ins (the last reading, which the notification
 * offers to nudge and log).
 */
data class Reminder(
    val id: Int,
    val at: Long,
    val kind: String,
    val title: String,
    val body: String,
    val day: String,
    val exact: Boolean,
    val timing: String?,
    val value: Double?,
    val unit: String?,
)
