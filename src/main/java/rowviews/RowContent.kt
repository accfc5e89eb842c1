package rowviews

import app.content.Composer

/** A row of cards shown with its modifier, as app/dispatch's ComposeLambdaWrapper shows it: not in the first commit, so it throws. */
object RowContent {
    fun show(modifier: Any?, row: Any?, index: Int, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("RowContent.show: the row is not in the first commit")
}
