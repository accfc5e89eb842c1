package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text
import kotlinx.coroutines.launch

/** A menu's rows, as the channel menu draws them (app/groups' ChannelMenu). */
object ActionMenu {
    /** A row: its title, its subtitle and its icon; a click runs [action]. */
    @Composable
    fun Item(title: String, subtitle: String, icon: ImageVector, action: suspend () -> Unit) {
        val scope = rememberCoroutineScope()
        ListItem(
            selected = false,
            onClick = { scope.launch { action() } },
            headlineContent = { Text(title) },
            supportingContent = { Text(subtitle) },
            leadingContent = { Icon(icon, null) },
        )
    }
}
