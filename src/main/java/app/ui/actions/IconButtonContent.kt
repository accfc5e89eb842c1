/*
 * Draws the action icon with no content description; when the changed bits under mask 0x51 equal
 * 16 and the composer is skipping, it skips to the group end instead.
 */
package app.ui.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.tv.material3.Icon

object IconButtonContent : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(actionIcon, contentDescription = null, composer = composer)
        }
    }
}
