// The four composables of a surface's scope that DispatchLambda recomposes, under the names it calls them by, in
// the lowered form it calls (the scope, the composer, the change flags); written from it. Their bodies are not in
// the first commit (nor does the caller say what they draw), so they throw.
package app.epg.ui2

import androidx.compose.runtime.Composer
import app.detail.VodScreens
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.ui.lambda.SurfaceScope

private fun missing(name: String): Nothing = throw UnsupportedOperationException("$name: its body is not in the first commit")

internal fun FlowUtils.scopeContent(scope: SurfaceScope, composer: Composer, changed: Int): Unit = missing("FlowUtils.scopeContent")

internal fun FlowUtils.scopeOverlay(scope: SurfaceScope, composer: Composer, changed: Int): Unit = missing("FlowUtils.scopeOverlay")

internal fun NavigationHelper.Companion.navigationContent(scope: SurfaceScope, composer: Composer, changed: Int): Unit =
    missing("NavigationHelper.navigationContent")

internal fun VodScreens.detailsContent(scope: SurfaceScope, composer: Composer, changed: Int): Unit = missing("VodScreens.detailsContent")
