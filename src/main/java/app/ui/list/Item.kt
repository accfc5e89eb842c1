package app.ui.list

import androidx.compose.runtime.Composable

/**
 * A list's item composable over the list PreviewLambda holds (its kind 0). The first commit holds only this call,
 * and no built composable takes a list in this role, so it shows nothing.
 */
@Composable
fun Item(items: List<Any?>) {
}
