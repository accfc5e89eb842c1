// Stand-in for Compose ui's Modifier under its minified name (R8 package e0): the empty modifier lowered code starts
// its chains from.
package e0

import androidx.compose.ui.Modifier

object n_2 {
    /** Modifier (the companion: no element) */
    @JvmField
    val b: Modifier = Modifier
}
