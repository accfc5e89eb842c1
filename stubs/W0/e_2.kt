// Stand-in for Compose ui-unit's Dp under its minified name (W0.e_2), made as the lowered code makes it, from a whole
// number of dp (app/ui3's DefaultsFactory: the tonal elevation local's default, 0 dp), and the type itself (a state's
// value app/ui4's ScopeBlockLambda reads).
package W0

import androidx.compose.ui.unit.Dp

fun e_2(value: Int): Dp = Dp(value.toFloat())

typealias e_2 = Dp
