// Compose's empty Modifier under the name app/ui4's ComposeLambda starts its modifiers from (ui.Modifiers.empty).
package ui

object Modifiers {
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
