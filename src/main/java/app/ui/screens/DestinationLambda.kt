/*
 * Chooses one single-argument behaviour by kind: return the stored value, build a route from it
 * using a destination's argument types, or test whether a pair's first element equals it.
 */
package app.ui.screens

import androidx.navigation.NavDestination
import androidx.navigation.serialization.generateRouteWithArgs

class DestinationLambda(
    val value: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0, 1 -> value
            2 -> {
                val startDestination = input as NavDestination
                generateRouteWithArgs(value!!, startDestination.arguments.mapValues { it.value.type })
            }
            else -> {
                val (first, _) = input as Pair<*, *>
                first == value
            }
        }
    }
}
