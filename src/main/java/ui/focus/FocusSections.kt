package ui.focus

import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier

/** A section that focus moves into and out of as one group (foundation's focusGroup). */
fun Modifier.focusSection(): Modifier = focusGroup()
