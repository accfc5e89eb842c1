/*
 * Stores the arguments of one call to androidx.compose.foundation.layout.a.a. When it is invoked
 * with a composer, it passes them back to that function.
 */
package app.ui.lambda

// class: BoxContentLambda
class BoxContentLambda(val modifier: e0.q_2, val alignment: e0.e_2, val propagateMinConstraints: Boolean, val content: kotlin.jvm.functions.Function3<*, *, *, *>, val changedFlags: Int, val defaultFlags: Int) : kotlin.jvm.functions.Function2<S.o_2, Int, kotlin.Unit> {
    /**
     * The incoming changed value is ignored. The stored changedFlags, with bit 1 set, go through
     * S.w_2.q, and defaultFlags are passed unchanged.
     */
    override fun invoke(composer: S.o_2, changed: Int) {
        androidx.compose.foundation.layout.a.a(
            modifier,
            alignment,
            propagateMinConstraints,
            content,
            composer,
            S.w_2.q(changedFlags or 1),
            defaultFlags
        )
    }
}
