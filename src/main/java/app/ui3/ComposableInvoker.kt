/*
 * Captures the arguments of one item call and replays them as a lambda taking a composer and
 * change flags, passing all of them with the composer to q6.A_2.o.
 */
package app.ui3

// Recomposes the item with the captured arguments.
class ComposableInvoker(
    @JvmField val scope: app.ui3.G0_2?,
    @JvmField val checked: Boolean,
    @JvmField val onSelect: Function0<*>?,
    @JvmField val modifier: e0.q_2?,
    @JvmField val onClick: Function0<*>?,
    @JvmField val enabled: Boolean,
    @JvmField val colors: s3.x0_2?,
    @JvmField val interactionSource: y.l_2?,
    @JvmField val content: Function3<*, *, *, *>?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, changed: Int) {
        val composerOwner = composer as S.o_2
        // Sets the lowest bit of the captured flags before S.w_2.q; the changed argument given to
        // invoke is ignored.
        val flags = S.w_2.q(changedFlags or 1)
        q6.A_2.o(
            scope, checked, onSelect, modifier, onClick, enabled, colors, interactionSource, content,
            composerOwner, flags, defaultFlags
        )
    }
}
