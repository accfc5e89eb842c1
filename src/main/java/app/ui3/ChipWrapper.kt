/*
 * Holds the full argument list of a chip call and replays it through ComposeUtils.chipImpl
 * whenever it is invoked with a composer. Every value is fixed at construction, including the
 * three change words and the defaults mask, so repeated invocations make the same call. The only
 * work done at invoke time is normalising the change words; all other values go straight through
 * in declaration order.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.compose.ComposeUtils

class ChipWrapper(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val contentPadding: PaddingValues,
    val leadingIcon: Function2<Composer, Int, Unit>,
    val modifier: Modifier,
    val selected: Boolean,
    val onSecondaryClick: Function0<Unit>,
    val content: Function2<Composer, Int, Unit>,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val label: Function3<RowScope, Composer, Int, Unit>,
    val supportingContent: Function2<Composer, Int, Unit>,
    val minHeight: Float,
    val colors: ItemColors,
    val shapes: ItemShapes,
    val sizes: ItemSizes,
    val borders: ItemBorders,
    val elevation: ItemElevation,
    val iconSize: Float,
    val iconSpacing: Float,
    val textStyle: TextStyle,
    val secondaryTextStyle: TextStyle,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only this first word gets the force bit (or 1), so the replayed chip does not skip even
        // if its arguments look unchanged.
        val flagsC = updateChangedFlags(this.changed or 1)
        val flagsD = updateChangedFlags(this.changed1)
        // A third change word is carried because this call passes 22 values ahead of the composer,
        // against 17 in the card and dialog wrappers; all three words are normalised in the same
        // way.
        val flagsE = updateChangedFlags(this.changed2)
        // Arguments are matched by position, so reordering the constructor or this list would
        // silently pair values with the wrong chipImpl parameters whenever the types line up.
        ComposeUtils.chipImpl(
            enabled,
            onClick,
            contentPadding,
            leadingIcon,
            modifier,
            selected,
            onSecondaryClick,
            content,
            trailingIcon,
            label,
            supportingContent,
            minHeight,
            colors,
            shapes,
            sizes,
            borders,
            elevation,
            iconSize,
            iconSpacing,
            textStyle,
            secondaryTextStyle,
            interactionSource,
            composer,
            flagsC,
            flagsD,
            flagsE,
            defaults
        )
    }
}
