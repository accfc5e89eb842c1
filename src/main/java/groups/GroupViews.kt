package groups

import app.content.Composer

/** A group's pane, as app/dispatch's ComposeLambdaWrapper shows it: not in the first commit, so it throws. */
object GroupViews {
    fun GroupPane(scope: Any?, group: Any?, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("GroupPane: the pane is not in the first commit")
}
