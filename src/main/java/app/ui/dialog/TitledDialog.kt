package app.ui.dialog

import androidx.compose.runtime.Composable

/**
 * A dialog with a title, a content and a dismiss action, as app/ui2's ComposeLambda (kind 0) composes it; written from
 * it. Its body no file of the first commit holds (app/ui2's SharedDialogs' frame has one slot and a tag), so it throws.
 */
@Composable
fun TitledDialog(title: String, content: @Composable () -> Unit, dismissAction: @Composable () -> Unit): Unit =
    throw UnsupportedOperationException("TitledDialog: its body is not in the first commit")
