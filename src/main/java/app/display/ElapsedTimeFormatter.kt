package app.display

import android.text.format.DateUtils
import kotlin.time.DurationUnit

/**
 * Formats times of [timeState] with [DateUtils.formatElapsedTime], reusing [builder].
 * Mode 0 formats the duration; other modes format the remaining time or the position,
 * depending on [ElapsedTimeState.showRemaining].
 */
class ElapsedTimeFormatter(
    private val mode: Int,
    private val timeState: ElapsedTimeState,
    private val builder: StringBuilder,
) : () -> String {
    /**
     * Every branch writes into the shared builder, so the returned string should be used before
     * the next call on the same builder.
     */
    override fun invoke(): String =
        when (mode) {
            // Durations are truncated to whole seconds. For example, 90.9 s is formatted as
            // "01:30".
            0 -> DateUtils.formatElapsedTime(
                builder,
                timeState.duration.value.toLong(DurationUnit.SECONDS),
            )

            else ->
                if (timeState.showRemaining.value) {
                    DateUtils.formatElapsedTime(
                        builder,
                        timeState.remaining().toLong(DurationUnit.SECONDS),
                    )
                } else {
                    DateUtils.formatElapsedTime(
                        builder,
                        timeState.position().toLong(DurationUnit.SECONDS),
                    )
                }
        }
}
