/*
 * Draws a text string in one of two styles. Variant 0 passes the text with the default arguments.
 * Any other variant reads typography from the theme value provided for ThemeLocal and passes it as
 * the style, with its own change and default masks.
 */
package app.ui2

import app.content.Composer
import app.content.GroupComposer
import app.ui3.TextComponent
import app.ui3.ThemeLocal
import app.ui3.ThemeValues
import app.ui3.typography

class TextLambda(
    private val text: String?,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    fun renderText(composer: Composer, flags: Int) {
        when (variant) {
            VARIANT_LITERAL -> {
                // The body is skipped only when bit 2 is set, bits 1 and 8 are clear and the
                // composer is skipping. Example: flags 2 skips, while flags 0 renders.
                if ((flags and 0xb) == 2) {
                    val group = composer as GroupComposer
                    if (group.isSkipping()) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                TextComponent.Text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }

            else -> {
                if ((flags and 0xb) == 2) {
                    val group = composer as GroupComposer
                    if (group.isSkipping()) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                val local = ThemeLocal.LOCAL
                // consume returns the ThemeValues provided for ThemeLocal.LOCAL at this point in
                // composition, so the typography follows whichever theme value is nearest above
                // this call.
                val themeTypography = ((composer as GroupComposer).consume(local) as ThemeValues).typography
                TextComponent.Text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTypography,
                    composer, 0, 1572864, 65534,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderText(p1, p2)
    }

    private companion object {
        const val VARIANT_LITERAL = 0
    }
}
