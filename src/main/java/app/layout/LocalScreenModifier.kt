package app.layout

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** The modifier a screen hands the panes drawn over it; none by default. */
val LocalScreenModifier = staticCompositionLocalOf<Modifier> { Modifier }
