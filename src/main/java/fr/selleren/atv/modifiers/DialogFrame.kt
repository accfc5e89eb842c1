package fr.selleren.atv.modifiers

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme

/** The frame of a dialog's panel: a thin outline, and its test tag. */
@Composable
fun Modifier.dialogFrame(): Modifier =
    border(1.dp, MaterialTheme.colorScheme.border, MaterialTheme.shapes.large).testTag("Dialog.Frame")
