/*
 * Renders a slot under a theme text style chosen by index: 0 picks overlineStyle and any other
 * value picks supportingStyle, which ListItemLayout uses for its overline and supporting lines.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.runtime.Composer

class ContentLambda(val index: Int, val content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        if (index != 0) {
            // Low bits equal to 2 mean no change and no force, so a skipping composer jumps the
            // group; flags 3 would run it.
            if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            TextComponent.provideTextStyle((composer.consume(ThemeLocal.key) as ThemeValues).supportingStyle, content, composer, 0)
        } else {
            if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            TextComponent.provideTextStyle((composer.consume(ThemeLocal.key) as ThemeValues).overlineStyle, content, composer, 0)
        }
    }
}
