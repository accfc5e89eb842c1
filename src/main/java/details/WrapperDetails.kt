package details

import androidx.compose.ui.text.style.TextDecoration

/*
 * Names app/dispatch's ComposeLambdaWrapper reads a picture's load and a season's label by, written from it: the load
 * callback and the decoration of an unselected season are not in the first commit, so they throw.
 */

class ImageStateCallback(val state: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit =
        throw UnsupportedOperationException("ImageStateCallback: the load callback is not in the first commit")
}

object SeasonStyle {
    val decoration: TextDecoration
        get() = throw UnsupportedOperationException("SeasonStyle.decoration: the decoration is not in the first commit")
}
