// Compose ui's Modifier, the empty one and Alignment constants under the names app/ui4's ScreenLambda reads them by
// (app.ui.modifier).
package app.ui.modifier

typealias Modifier = androidx.compose.ui.Modifier

object Modifiers {
    val empty: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

object Alignments {
    val centerEnd: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.CenterEnd

    val centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically

    val bottomStart: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.BottomStart
}
