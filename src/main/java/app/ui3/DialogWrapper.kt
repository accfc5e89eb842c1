/*
 * Replays a dialog call through ComposeUtils.dialogImpl using arguments and bit masks fixed at
 * construction. It follows the same pattern as the card wrapper: normalise the two change words,
 * force the first, and forward everything else unchanged. No state changes between invocations, so
 * every replay repeats the original call.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeUtils

class DialogWrapper(
    val enabled: Boolean,
    val onDismiss: Function0<Unit>,
    val content: Function2<Composer, Int, Unit>,
    val modifier: Modifier,
    val selected: Boolean,
    val onSecondaryClick: Function0<Unit>,
    val confirmButton: Function2<Composer, Int, Unit>,
    val dismissButton: Function2<Composer, Int, Unit>,
    val label: Function3<RowScope, Composer, Int, Unit>,
    val supportingContent: Function2<Composer, Int, Unit>,
    val minHeight: Float,
    val colors: ItemColors,
    val shapes: ItemShapes,
    val sizes: ItemSizes,
    val borders: ItemBorders,
    val elevation: ItemElevation,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 forces the replayed call to run; changed1 keeps its own bits and is only
        // normalised.
        val changed2 = updateChangedFlags(changed or 1)
        val changed1_1 = updateChangedFlags(changed1)
        // Values are forwarded by position, so their order must match dialogImpl's parameter list;
        // swapping two slots of the same type, such as confirmButton and dismissButton, would
        // still compile and misplace them.
        ComposeUtils.dialogImpl(
            enabled,
            onDismiss,
            content,
            modifier,
            selected,
            onSecondaryClick,
            confirmButton,
            dismissButton,
            label,
            supportingContent,
            minHeight,
            colors,
            shapes,
            sizes,
            borders,
            elevation,
            interactionSource,
            composer,
            changed2,
            changed1_1,
            defaults
        )
    }
}
