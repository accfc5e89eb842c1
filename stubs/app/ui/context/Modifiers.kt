// Stand-in name: Compose ui's Modifier companion (the empty modifier) under the name app/ui2's ContentLambda reads it by
// (app.ui.context.Modifiers.EMPTY).
package app.ui.context

object Modifiers {
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
