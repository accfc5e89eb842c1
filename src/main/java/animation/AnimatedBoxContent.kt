/*
 * Holds every argument of a U0_2.F call so the call can be made again with a composer. invoke
 * casts its first argument to that composer, derives two flag values through w_2.q, and calls
 * U0_2.F with the stored values, the composer, those flags and defaults.
 */
package animation

import S.o_2
import S.w_2
import U6.U0_2
import e0.q_2
import kotlin.jvm.internal.n_2
import l0.c0_2
import app.callbacks.z_2
import y.l_2

class AnimatedBoxContent(
    val modifier: q_2,
    val interaction: l_2,
    val enabled: Boolean,
    val style: z_2,
    val config: BoxConfig,
    val target: AnimationTarget,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val shape: c0_2,
    val content: Function3<*, *, *, *>,
    val contentEnabled: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : n_2(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        (p2 as Number).toInt()
        // changed always has its lowest bit set before w_2.q gets it, while changed1 is passed as
        // it is.
        val updatedChanged = w_2.q(changed or 1)
        val updatedChanged1 = w_2.q(changed1)
        U0_2.F(
            modifier, interaction, enabled, style, config, target, onClick, onLongClick, shape, content,
            contentEnabled, composer, updatedChanged, updatedChanged1, defaults
        )
        return Unit
    }
}
