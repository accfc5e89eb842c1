/*
 * Draws either an icon or a text label driven by the hidden flag. Variant 0 shows the hidden icon
 * only while hidden is true. Any other variant shows the hide string when hidden is true and the
 * unlock string otherwise.
 */
package app.ui2

import app.content.Composer
import app.content.GroupComposer
import app.screens.Screens
import app.ui3.IconComponent
import app.ui3.TextComponent
import app.widgets.UiKit
import com.rtx.nextv.R

class LabelLambda(
    private val variant: Int,
    private val hidden: Boolean,
) : (Composer, Int) -> Unit {
    fun renderLabel(composer: Composer, flags: Int) {
        when (variant) {
            VARIANT_ICON -> {
                // (flags and 0xb) == 2 holds only when bit 2 is set and bits 1 and 8 are clear; in
                // that case the body is skipped only if the composer is also skipping. Example:
                // flags 2 skips, while flags 3 renders.
                if ((flags and 0xb) == 2) {
                    val group = composer as GroupComposer
                    if (group.isSkipping()) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                // When hidden is false, this variant emits nothing at all.
                if (hidden) {
                    IconComponent.Icon(Screens.hiddenIcon(), null, null, 0L, composer, 48, 12)
                }
            }

            else -> {
                // Same skip rule as the icon variant: bit 2 set, bits 1 and 8 clear, and a
                // skipping composer.
                if ((flags and 0xb) == 2) {
                    val group = composer as GroupComposer
                    if (group.isSkipping()) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                TextComponent.Text(
                    UiKit.stringResource(if (hidden) R.string.hide else R.string.unlock, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderLabel(p1, p2)
    }

    private companion object {
        const val VARIANT_ICON = 0
    }
}
