package app.navhost

import app.content.Composer
import app.navigation.NavigationController
import app.navigation.NavigationGraph
import app.navigation.NavigationOptions

/**
 * A navigation host over a controller, a graph, options and a content, as app/compose's ComposableContentLambda
 * (kind 1) restarts it, the composer and its bits passed by hand; written from it. No overload of navigation-compose's
 * NavHost takes these, and the first commit doesn't hold its body, so it throws.
 */
object NavHosts {
    @JvmStatic
    fun Host(
        controller: NavigationController?,
        graph: NavigationGraph?,
        options: NavigationOptions?,
        content: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Unit = throw UnsupportedOperationException("NavHosts.Host: its body is not in the first commit")
}
