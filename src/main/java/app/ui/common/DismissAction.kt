package app.ui.common

import androidx.compose.runtime.Composable

/** A dialog's dismiss action, as app/ui2's ComposeLambda (kind 0) composes it; its body is not in the first commit. */
@Composable
fun DismissAction(onDismiss: () -> Unit): Unit =
    throw UnsupportedOperationException("DismissAction: its body is not in the first commit")
