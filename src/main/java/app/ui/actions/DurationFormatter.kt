/*
 * Shows a duration as text, or the disabled string when it counts as off; emptyState decides
 * whether only exactly zero, or zero and negatives, count as off.
 */
package app.ui.actions

import android.content.Context
import com.rtx.nextv.R
import kotlin.time.Duration

internal class DurationFormatter(
    private val durationProvider: Context,
    private val emptyState: Int
) : (Duration) -> String {
    override fun invoke(source: Duration): String {
        // Example: for minus one day, mode 0 prints the duration's own text, while any other mode
        // prints the disabled string.
        return when (emptyState) {
            0 -> if (source.equals(Duration.ZERO)) {
                durationProvider.getString(R.string.disabled)
            } else {
                source.toString()
            }

            else -> if (source <= Duration.ZERO) {
                durationProvider.getString(R.string.disabled)
            } else {
                source.toString()
            }
        }
    }
}
