package app.ui

import androidx.compose.runtime.Composer

/**
 * The right pane's default content, the composable body ComposeLambdas keeps as a composable lambda; written from it.
 * Its body is not in the first commit (nor does RightPanes.kt, which draws the pane, name it), so it throws.
 */
object RightPaneDefaultContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("RightPaneDefaultContent: its body is not in the first commit")
}
