package app.detail

import androidx.compose.runtime.MutableState

/**
 * Only ever sets the flag to false, so calling it again changes nothing.
 */
private class ValueOrClearAction(
    private val source: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.source.value = false
    }
}

/** Reads the selection from the view model's current screen state. */
private class CurrentSelectionLambda(
    private val viewModel: DetailViewModel,
) : () -> Any? {
    override fun invoke(): Any? = viewModel.screen().current().selection
}
