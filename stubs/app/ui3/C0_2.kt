// Stand-in for TV Material 3's TabRowDefaults (not served) under its minified name (app.ui3.C0_2), as the tab row's
// default separator (app/ui3's PreviewContent, the singleton lambda `{ TabRowDefaults.TabSeparator() }`) calls it:
// `a_2` the object's instance, `b` TabSeparator, lowered (the composer and its bits passed by hand).
package app.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object C0_2 {
    /** INSTANCE */
    @JvmField
    val a_2: C0_2 = this

    private val tabSeparator: @Composable () -> Unit = { Spacer(modifier = Modifier.width(20.dp)) }

    /** TabSeparator(): the space between two tabs of the row. */
    @Suppress("UNCHECKED_CAST")
    fun b(composer: Composer, changed: Int) {
        (tabSeparator as (Composer, Int) -> Unit)(composer, changed)
    }
}
