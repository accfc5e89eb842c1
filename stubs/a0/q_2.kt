// Stand-in for the Compose runtime's ComposableLambdaKt under its minified name (a0.q_2).
package a0

import androidx.compose.runtime.Composer

object q_2 {
    /** The composer's empty slot marker (Composer.Empty), read where the composable lambdas are built. */
    @JvmField
    val a: Any = Composer.Empty
}
