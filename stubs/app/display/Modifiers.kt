// Stand-in for Compose ui's Modifier companion (the empty modifier) under the name app/dispatch's ModifierLambda reads
// it by (app.display.Modifiers.empty).
package app.display

object Modifiers {
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
