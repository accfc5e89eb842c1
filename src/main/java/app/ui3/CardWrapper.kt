/*
 * Records every argument of a card call, along with its change and default bit masks, and replays
 * that call through ComposeUtils.cardImpl each time it is invoked with a composer. The object is a
 * plain function of Composer and Int, so it can go wherever such a block is expected. Its only
 * state is the immutable constructor values, and each invocation passes them on in the same order.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeUtils

class CardWrapper(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val content: Function2<Composer, Int, Unit>,
    val modifier: Modifier,
    val selected: Boolean,
    val onSecondaryClick: Function0<Unit>,
    val imageContent: Function2<Composer, Int, Unit>,
    val description: Function2<Composer, Int, Unit>,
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

    override fun invoke(composer: Composer, value: Int) {
        // Bit 0 of the first change word is set before normalising, which Compose reads as a
        // forced call, so the replay is not skipped; the Int passed to invoke is not read at all.
        val usedd = updateChangedFlags(changed or 1)
        val usede = updateChangedFlags(changed1)
        // changed1 is only normalised, and defaults is passed through unchanged, so any parameter
        // that used its default on the first call keeps using it on replay.
        ComposeUtils.cardImpl(
            enabled,
            onClick,
            content,
            modifier,
            selected,
            onSecondaryClick,
            imageContent,
            description,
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
            usedd,
            usede,
            defaults
        )
    }
}
