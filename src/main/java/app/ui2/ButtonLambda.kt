/*
 * Function object that calls ButtonImpl again with the captured label, click handler, enabled flag
 * and default flags whenever the composer invokes it.
 */
package app.ui2

import app.content.ComposeUtilsKt
import app.content.Composer
import app.ui.compose.ComposeUtils

class ButtonLambda(
    private val label: String?,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bit is set on the captured changed mask before it goes through
        // updateChangedFlags; the incoming p2 is not used.
        val flags = ComposeUtilsKt.updateChangedFlags(changed or 1)
        ComposeUtils.ButtonImpl(label, onClick, enabled, p1, flags, defaultFlags)
    }
}
