/*
 * Replays one of two card composables with the captured modifier and view model: index 0 calls
 * VodCardView and any other index calls VodCardViewAlt. The incoming changed value is unused; the
 * stored changedBits, with the lowest bit set, go through S.w_2.q.
 */
package app.vod.ui

class ComposableWrapper(@JvmField val modifier: e0.q_2, @JvmField val viewModel: VodCard, @JvmField val changedBits: Int, @JvmField val defaultBits: Int, @JvmField val index: Int) : (S.o_2?, Int) -> Unit {
    override fun invoke(composer: S.o_2?, changed: Int) {
        when (index) {
            0 -> CatalogFetchAction.VodCardView(modifier, viewModel, composer, S.w_2.q(changedBits or 1), defaultBits)
            else -> CatalogFetchAction.VodCardViewAlt(modifier, viewModel, composer, S.w_2.q(changedBits or 1), defaultBits)
        }
    }
}
