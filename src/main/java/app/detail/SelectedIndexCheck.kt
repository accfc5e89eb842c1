package app.detail

/**
 * Tells whether [selectedIndex] is the current index of [state].
 */
class SelectedIndexCheck(
    private val state: EpisodeSelectionState,
    private val selectedIndex: Int
) : () -> Boolean {
    /**
     * The check runs on every call, so it follows later changes of the current index.
     */
    override fun invoke(): Boolean = state.getCurrentIndex() == selectedIndex
}
