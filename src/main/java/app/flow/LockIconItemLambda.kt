/*
 * Composable leading icon that shows an outlined lock when the flag is true and the unlocked icon
 * otherwise.
 */
package app.flow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.tv.material3.Icon
import app.ui.common.unlockedIcon

class LockIconItemLambda(
    private val locked: Boolean
) {
    @Composable
    operator fun invoke() {
        val icon = if (locked) Icons.Outlined.Lock else unlockedIcon()

        // With no content description, accessibility services skip the icon.
        Icon(icon, contentDescription = null)
    }
}
