/*
 * Small no-argument callbacks: two write a fixed value into a Compose state, and the third
 * forwards a boolean condition.
 */
package app.detail

import androidx.compose.runtime.MutableState

private class SetStateOrInvokeAction(
    private val state: MutableState<ModalState?>
) : () -> Unit {
    override fun invoke() {
        // Writing null clears the modal state.
        this.state.value = null
    }
}

private class ShowStateAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.state.value = true
    }
}

private class InvokeConditionAction(
    private val condition: () -> Boolean
) : () -> Boolean {
    override fun invoke(): Boolean = condition.invoke()
}
