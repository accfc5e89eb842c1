/*
 * Replays a text field call through ComposeUtils.textFieldImpl using values fixed at construction.
 * The two change words are normalised at each invocation, with bit 0 of the first forcing the
 * call, and defaults is passed through unchanged.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeUtils

class TextFieldWrapper(
    val onValueChange: Function0<Unit>,
    val modifier: Modifier,
    val onLongClick: Function0<Unit>,
    val enabled: Boolean,
    val colors: FieldColors,
    val shapes: FieldShapes,
    val sizes: FieldSizes,
    val borders: FieldBorders,
    val minHeight: Float,
    val elevation: FieldElevation,
    val contentPadding: PaddingValues,
    val interactionSource: MutableInteractionSource,
    val content: Function3<RowScope, Composer, Int, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        // Only the first word is forced; the invoke argument is not used.
        val changed2 = updateChangedFlags(changed or 1)
        val changed1_1 = updateChangedFlags(changed1)
        // Order matters: minHeight follows borders and precedes elevation here, unlike the card
        // wrapper, so the list must track textFieldImpl's parameters exactly.
        ComposeUtils.textFieldImpl(
            onValueChange,
            modifier,
            onLongClick,
            enabled,
            colors,
            shapes,
            sizes,
            borders,
            minHeight,
            elevation,
            contentPadding,
            interactionSource,
            content,
            composer,
            changed2,
            changed1_1,
            defaults
        )
    }
}
