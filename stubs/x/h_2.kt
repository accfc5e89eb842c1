// Stand-in for the composition local `x.h_2.a`, a minified name that app/detail's ButtonContentLambda (variant 6)
// alone reads, providing it around a row's item: no file tells which local it is or what it holds, so its
// default throws.
package x

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object h_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Any?> =
        compositionLocalOf { throw UnsupportedOperationException("x.h_2.a: the local is not in the first commit") }
}
