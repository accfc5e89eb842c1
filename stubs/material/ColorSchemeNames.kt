// TV Material 3's colour scheme, its local and Icon (material.IconViews) under the names app/ui4's ComposeLambda takes
// them by (material.ColorScheme, ColorSchemeLocals, IconComposables).
package material

typealias ColorScheme = androidx.tv.material3.ColorScheme

object ColorSchemeLocals {
    val LocalColorScheme = androidx.tv.material3.LocalColorScheme
}

object IconComposables {
    /** Icon(imageVector, contentDescription, modifier, tint), lowered. */
    fun Icon(
        imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?, tint: Long, composer: app.content.Composer, changed: Int, defaults: Int,
    ) = IconViews.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
