package app.display

import kotlin.time.Duration

/**
 * Reads one value from the seek-bar state, chosen by kind, as a snapshotFlow source: 0 is read for
 * focus and 4 for the seek position.
 */
class ValueSupplier(private val viewModel: SeekBarState, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.isFocused.value
            1 -> viewModel.isFocused.value
            // Kinds 3 and 4 both read the seek position. Kind 6 falls to readValue's else branch.
            2, 3, 4, 5, 6 -> readValue()
            else -> {
                // Any kind above 6 returns the Double ratio of position to duration, for example
                // 30s / 120s = 0.25.
                viewModel.currentPosition() / viewModel.duration.value
            }
        }
    }

    fun readValue(): Duration {
        return when (kind) {
            2 -> viewModel.currentPosition()
            3 -> viewModel.seekPosition()
            4 -> viewModel.seekPosition()
            5 -> viewModel.timeline.position()
            else -> viewModel.timeline.duration()
        }
    }
}
