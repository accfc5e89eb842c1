package app.ui3

import android.os.Trace
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content inside a platform trace section named after [tag] (kind 1, the guide card's). */
class TagDrawLambda(private val tag: String, private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        Trace.beginSection(tag)
        try {
            scope.drawContent()
        } finally {
            Trace.endSection()
        }
    }
}
