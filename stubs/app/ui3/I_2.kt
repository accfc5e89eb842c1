// Stand-in for TV Material 3's Icon file class (not served) under its minified name (app.ui3.I_2), as app/ui2's
// lowered message content calls it: the same Icon as stubs' app.ui3.IconComponent.
package app.ui3

import androidx.compose.ui.graphics.vector.ImageVector

object I_2 {
    /** Icon(imageVector, contentDescription, modifier, tint), lowered. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        IconComponent.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
