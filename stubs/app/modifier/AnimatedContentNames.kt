// Compose ui's empty Modifier and top-start Alignment under the names app/ui4's AnimatedContentLambda reads them by
// (app.modifier.ModifierCompanion.instance, Alignments.topStart).
package app.modifier

object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Alignments {
    @JvmField
    val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}
