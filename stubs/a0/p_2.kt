// Stand-in for the Compose runtime's ComposableLambdaImpl under its minified name: `new p_2(key, block, tracked)`.
package a0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition, as the compiler makes for lambdas without captures.
 * It is the runtime's own ComposableLambda (restart groups, tracking), reached through its public factory.
 */
open class p_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
