// Stand-in for the Compose runtime's ComposableLambdaImpl under its minified name: `new p_2(key, block, tracked)`.
package a0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition, as the compiler makes for lambdas without captures.
 * It is the runtime's own ComposableLambda (restart groups, tracking), reached through its public factory.
 */
open class p_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block) {

    /** invoke(p1, ..., p5, composer, changed): the lambda of five parameters, run with the caller's composer. */
    fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: androidx.compose.runtime.Composer?, changed: Int): Any? =
        invoke(p1, p2, p3, p4, p5, composer!!, changed)
}
