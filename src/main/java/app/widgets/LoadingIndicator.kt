package app.widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The loading indicator with its default settings, as a list's loading row shows it (LoadingListItem): a spinner. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) =
    CircularProgressIndicator(modifier, color = LocalContentColor.current)
