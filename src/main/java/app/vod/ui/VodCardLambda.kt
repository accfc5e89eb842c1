/*
 * Captures every argument of VodCardSurface and replays that call when invoked.
 */
package app.vod.ui

class VodCardLambda(@JvmField val modifier: e0.q_2, @JvmField val state: VodItem, @JvmField val settings: LayoutMode, @JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit, @JvmField val onLongClick: () -> Unit, @JvmField val content: (Any?, S.o_2?, Int) -> Unit, @JvmField val changedBits: Int, @JvmField val defaultBits: Int) : (S.o_2?, Int) -> Unit {
    override fun invoke(composer: S.o_2?, changed: Int) {
        // The incoming changed value is ignored; the stored changedBits, with the lowest bit set,
        // go through S.w_2.q instead.
        val updatedChanged = S.w_2.q(changedBits or 1)
        CatalogFetchAction.VodCardSurface(modifier, state, settings, enabled, onClick, onLongClick, content, composer, updatedChanged, defaultBits)
    }
}
