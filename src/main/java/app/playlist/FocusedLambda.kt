/*
 * Reports a focus flag by kind: 0 asks whether anything is focused, other kinds ask about the tab
 * row.
 */
package app.playlist

class FocusedLambda(private val state: RootViewModel, private val kind: Int) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return when (kind) {
            0 -> state.isAnyFocused()
            else -> state.tabRowFocused.value
        }
    }
}
