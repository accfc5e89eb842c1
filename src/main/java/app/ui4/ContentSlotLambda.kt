/*
 * A two-argument callback that keeps its arguments and, when called, forwards them to Ca.K_2.b
 * together with the S.o_2 it receives.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class ContentSlotLambda(
    val enabled: Boolean,
    val modifier: e0.q_2,
    val style: o0_2,
    val contentPadding: p0_2,
    val label: String,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val changed: Int,
    val changedDefault: Int
) : Lambda<Unit>(2), (S.o_2?, Int) -> Unit {
    override fun invoke(p1: S.o_2?, p2: Int) {
        Ca.K_2.b(
            enabled,
            modifier,
            style,
            contentPadding,
            label,
            content,
            p1,
            S.w_2.q(changed or 1),
            changedDefault
        )
    }
}
