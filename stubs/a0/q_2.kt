// Stand-in for the Compose runtime's ComposableLambdaKt under its minified name (a0.q_2).
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object q_2 {
    /** The composer's empty slot marker (Composer.Empty), read where the composable lambdas are built. */
    @JvmField
    val a: Any = Composer.Empty

    /** composableLambda(composer, key, tracked = true, block): the lambda [block] under [key], kept in the composer. */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /** c, with the composer as lowered Java holds it (S.LoweredComposer). */
    @JvmStatic
    fun c(key: Int, block: Any, composer: S.LoweredComposer): ComposableLambda = c(key, block, composer.real)
}
