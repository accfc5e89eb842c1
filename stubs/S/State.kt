// Stand-in for the Compose runtime's state types under their minified names (R8 package S).
package S

/** MutableState */
typealias p0_2 = androidx.compose.runtime.MutableState<Any?>

/** State */
typealias z1_2 = androidx.compose.runtime.State<Any?>

/** ProduceStateScope */
typealias D0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
