package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.LocalContentColor

/*
 * The theme local as app/browse's PlayerScreenHost reads it (`LocalTheme.current.contentColor`), written from it: its
 * content colour is TV Material 3's LocalContentColor, the one ListItemLayout's rows read.
 */
object LocalTheme {
    /** The theme in effect here. */
    val current: LocalTheme
        @Composable @ReadOnlyComposable get() = this

    /** The content colour in effect here. */
    val contentColor: Color
        @Composable @ReadOnlyComposable get() = LocalContentColor.current
}
