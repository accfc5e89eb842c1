package app.ui.common

import androidx.compose.runtime.Composable

/**
 * A preview composable over the list PreviewLambda holds (its kinds other than 0). The first commit holds only this
 * call, and no built composable takes a list in this role, so it shows nothing.
 */
@Composable
fun Preview(items: List<Any?>) {
}
