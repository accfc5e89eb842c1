// Stand-in for Compose ui-text's TextAlign under its minified name (R8 package V0): the lowered code makes one from
// its value (`g_2(3)`: Center), the value class's constructor being internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package V0

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value) */
fun g_2(value: Int): TextAlign = TextAlign(value)
