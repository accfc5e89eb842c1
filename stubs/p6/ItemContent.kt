// Stand-in for TV Material 3's selectable item colours and item content lambda under their minified names (R8 package
// p6): what the first commit's FocusKeyModifier reads of them, and nothing more.
package p6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/** An item's content colours, unselected ([b]) and selected ([d]), as raw colour values. */
class a(val b: ULong, val d: ULong)

/** The item's content drawn in its box ([scope]); the lowered item passes whether it is enabled. */
class i_2(
    @JvmField val enabled: Boolean,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val scope: BoxScope,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        unchecked<(BoxScope, Composer, Int) -> Unit>(content)(scope, composer, 0)
    }
}

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
