/*
 * Replays a menu item call through MenuItemComponent.menuItemImpl with arguments captured at
 * construction. Like the other wrappers, it normalises its two change words, forcing the first,
 * and passes the defaults mask on unchanged.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class MenuItemWrapper(
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val onLongClick: Function0<Unit>,
    val enabled: Boolean,
    val minHeight: Float,
    val colors: MenuColors,
    val shapes: MenuShapes,
    val sizes: MenuSizes,
    val borders: MenuBorders,
    val elevation: MenuElevation,
    val interactionSource: MutableInteractionSource,
    val content: Function3<RowScope, Composer, Int, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        // The force bit goes only on the first word; the Int passed to invoke is not read.
        val usedChangedFlags = updateChangedFlags(changed or 1)
        val updatedFlags1 = updateChangedFlags(changed1)
        // Unlike most wrappers here, this one calls MenuItemComponent rather than ComposeUtils,
        // and content goes last before the composer, after interactionSource.
        MenuItemComponent.menuItemImpl(
            onClick,
            modifier,
            onLongClick,
            enabled,
            minHeight,
            colors,
            shapes,
            sizes,
            borders,
            elevation,
            interactionSource,
            content,
            composer,
            usedChangedFlags,
            updatedFlags1,
            defaults
        )
    }
}
