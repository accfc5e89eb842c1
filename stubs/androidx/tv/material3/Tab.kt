// Stand-in for androidx.tv:tv-material3 (not served): a tab row's Tab, a clickable TV surface that reports its focus,
// on Compose foundation; its restart lambda is the first commit's (app/ui3's ComposableInvoker, through q6.A_2.o).
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The tab row a tab is in: whether the row holds the focus (a tab's colours follow it). */
interface TabRowScope {
    val isActivated: Boolean
}

@Immutable
class TabColors(
    val contentColor: Color,
    val inactiveContentColor: Color,
    val selectedContentColor: Color,
    val focusedContentColor: Color,
    val focusedSelectedContentColor: Color,
    val disabledContentColor: Color,
    val disabledInactiveContentColor: Color,
    val disabledSelectedContentColor: Color,
) {
    internal fun content(enabled: Boolean, activated: Boolean, focused: Boolean, selected: Boolean) = when {
        !enabled && !activated -> disabledInactiveContentColor
        !enabled && selected -> disabledSelectedContentColor
        !enabled -> disabledContentColor
        focused && selected -> focusedSelectedContentColor
        focused -> focusedContentColor
        selected -> selectedContentColor
        !activated -> inactiveContentColor
        else -> contentColor
    }
}

object TabDefaults {
    @Composable
    fun pillIndicatorTabColors(
        contentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
        inactiveContentColor: Color = contentColor,
        selectedContentColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
        focusedContentColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        focusedSelectedContentColor: Color = focusedContentColor,
        disabledContentColor: Color = contentColor,
        disabledInactiveContentColor: Color = inactiveContentColor,
        disabledSelectedContentColor: Color = selectedContentColor,
    ) = TabColors(
        contentColor, inactiveContentColor, selectedContentColor, focusedContentColor, focusedSelectedContentColor,
        disabledContentColor, disabledInactiveContentColor, disabledSelectedContentColor,
    )
}

/** A tab: [onFocus] when it takes the focus, [onClick] when it is clicked; its content in its colour. */
@Composable
fun TabRowScope.Tab(
    selected: Boolean,
    onFocus: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    enabled: Boolean = true,
    colors: TabColors = TabDefaults.pillIndicatorTabColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val color = colors.content(enabled, isActivated, focused, selected)
    // Accessibility sees this tab as a button, because tvClickable sets Role.Button, and it
    // carries no selected state, unlike TV Material 3's Tab, which marks itself with the tab role
    // and with its selected state.
    Row(
        modifier = modifier
            .onFocusChanged { if (it.isFocused) onFocus() }
            .tvClickable(enabled, onClick, null, source)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides color) { content() }
    }
}
