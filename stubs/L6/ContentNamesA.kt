// Stand-in names written from app/epg/ui2's ComposeContentLambda (case 9, a "hide" row): the row's composable
// (k_2.a_2.b: its title, subtitle, icon and action, lowered), the action it is handed (t_2, a suspend lambda over its
// captures, its continuation last) and one of its captures' types (K_2; app/callbacks' SwitchLambda, out, reads its
// `b`). No file of the first commit holds the row's or the action's body: they throw.
package L6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

class k_2 private constructor() {
    /** The row (title, subtitle, icon, action), lowered: its body is not in the first commit. */
    @Suppress("UNUSED_PARAMETER")
    fun b(title: String, subtitle: String, icon: ImageVector, action: Any, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("L6.k_2.b: the row's body is not in the first commit")

    companion object {
        @JvmField
        val a_2: k_2 = k_2()
    }
}

/** The row's action over its captures (an app.billing.K_2, a state, a K_2); its body is not in the first commit. */
class t_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, continuation: Any?) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("L6.t_2: the row's action is not in the first commit")
}

/** Declared from its callers: no member of it is read where it builds. */
interface K_2
