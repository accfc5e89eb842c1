package app.ui.actions

import app.home3.ActionCallback

class SuspendConversionAdapter(
    private val action: ActionCallback,
    private val kind: Int,
) : suspend () -> Unit {
    // Both kinds run the wrapped callback; the kind only tells the two adapted references apart.
    override suspend fun invoke() {
        action.invoke()
    }
}
