// Stand-in for the helper bucket `app.ui.actions.CoroutineUtils` as app/detail's ButtonContentLambda calls it (the
// resume and restart buttons' icon): the icon is not in the first commit, so it throws.
package app.ui.actions

import androidx.compose.ui.graphics.vector.ImageVector

object CoroutineUtils {
    fun resumeIcon(): ImageVector =
        throw UnsupportedOperationException("CoroutineUtils.resumeIcon: the icon is not in the first commit")
}
