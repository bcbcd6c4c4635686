/*
 * Holds one step count over a millisecond time span, with its origin.
 */
package health

data class StepSpan(
    val startMs: Long,
    val endMs: Long,
    val count: Long,
    val origin: String,
)
