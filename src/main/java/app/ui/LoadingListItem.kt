package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.widgets.LoadingIndicator

/**
 * List item showing the loading indicator with its default settings.
 */
val LoadingListItem: @Composable LazyItemScope.() -> Unit = {
    LoadingIndicator()
}
