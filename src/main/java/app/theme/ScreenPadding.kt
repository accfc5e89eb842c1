package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The margin a full screen keeps from the TV's edges. */
fun screenPadding(): PaddingValues = PaddingValues(horizontal = 48.dp, vertical = 27.dp)
