/*
 * Answers one query about the player view model, picked by kind, so a single class can serve
 * several state readers and side effects.
 */
package app.display

internal class PlayerStateProbe(
    private val viewModel: PlayerViewModel,
    private val kind: Int
) : Function0<Any?> {

    private fun hasAdjacent(): Boolean {
        val snapshot = viewModel.mediaInfo
        return when (kind) {
            // A null mediaInfo counts as no next or previous item.
            4 -> snapshot?.hasNext ?: false
            else -> snapshot?.hasPrevious ?: false
        }
    }

    private fun textValue(): String {
        val snapshot = viewModel.mediaInfo
        return when (kind) {
            // Kind 6 gives the subtitle and every other kind reaching here gives the title; both
            // become "" when mediaInfo or the field is null.
            6 -> snapshot?.subtitle.orEmpty()
            else -> snapshot?.title.orEmpty()
        }
    }

    private fun updateState() {
        when (kind) {
            // Kind 1 clears the error, and every other kind runs the load-state branch.
            1 -> viewModel.setError(null)
            else -> {
                // The reset runs only while the load state is None and the view model is active,
                // and it ends by marking the model inactive.
                if (viewModel.loadState.value == LoadState.None && viewModel.isActive()) {
                    viewModel.loadState.value = LoadState.None
                    viewModel.setActive(false)
                }
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.error
            1 -> {
                // Kinds 1 and 2 are run for their side effects and return Unit.
                updateState()
            }
            2 -> {
                updateState()
            }
            3 -> viewModel.mediaInfo?.watchable
            // Kind 4 checks hasNext, and kind 5 falls through to hasPrevious.
            4 -> hasAdjacent()
            5 -> hasAdjacent()
            else -> textValue()
        }
    }
}
