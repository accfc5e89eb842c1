package app.ui.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.ui.compose.test

/**
 * A row of tabs that takes the focus as one: the active tab ([activeTab]) is drawn strong, the others dimmed; the
 * screen's keys change it. [onClick], where given, makes the row clickable and runs with the active tab; [wrap] is
 * whether the labels wrap onto more lines.
 */
@Composable
fun <T : Enum<T>> TabSelector(
    modifier: Modifier,
    activeTab: MutableState<T>,
    tabs: List<T>,
    label: (Context, T) -> String,
    onClick: ((T) -> Unit)?,
    wrap: Boolean,
) {
    val context = LocalContext.current
    Row(if (onClick != null) modifier.clickable { onClick(activeTab.value) } else modifier.focusable(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        tabs.forEach { tab ->
            val active = tab == activeTab.value
            Text(
                label(context, tab),
                Modifier.padding(horizontal = 8.dp).test("Tab.${tab.name}" + if (active) ".Active" else ""),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
                color = if (active) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                maxLines = if (wrap) Int.MAX_VALUE else 1,
            )
        }
    }
}
