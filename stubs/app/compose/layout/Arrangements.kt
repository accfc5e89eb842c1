// Compose foundation's Arrangement constants under the bucket name PlayerScreenKt reads them by
// (app.compose.layout.Arrangements).
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    /** Arrangement.Top: a Column's default vertical arrangement, as PlayerScreenKt's column takes it. */
    @JvmField
    val rowArrangement: Arrangement.Vertical = Arrangement.Top
}
