package playlists

import app.content.Composer

/** The playlist picker pane, as app/dispatch's ComposeLambdaWrapper shows it: not in the first commit, so it throws. */
object PlaylistViews {
    fun PlaylistPicker(scope: Any?, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("PlaylistPicker: the pane is not in the first commit")
}
