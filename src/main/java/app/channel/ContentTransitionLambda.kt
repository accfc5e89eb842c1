/*
 * One function class with two behaviours chosen by kind. A kind of 0 returns a fade-in/fade-out
 * transition, and any other value turns a CatalogSpec into its id. The companion object holds one
 * shared instance of each.
 */
package app.channel

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

import app.domain.entities.CatalogSpec

class ContentTransitionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as AnimatedContentTransitionScope<*>
                // cross-fade between the loading indicator and the list
                return fadeIn() togetherWith fadeOut()
            }
            else -> {
                // A null catalog gives a null key, and a value that is not a CatalogSpec makes the
                // cast throw.
                val catalog = value as CatalogSpec?
                return catalog?.id
            }
        }
    }

    companion object {
        val transitionSpec = ContentTransitionLambda(0)

        // key by which catalog changes are told apart
        val catalogKey = ContentTransitionLambda(1)
    }
}
