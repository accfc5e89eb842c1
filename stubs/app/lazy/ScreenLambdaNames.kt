// Compose foundation's lazy layout pieces under the names app/ui4's ScreenLambda (LazyLayout's content, lowered) takes them
// by (app.lazy): the prefetch state is app.lazylayout's; the item content factory, the slot reuse policy over it and the
// Android prefetch scheduler foundation keeps internal or private, so they are written from it, throwing: their bodies
// are not in the first commit.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lazy

import android.view.View
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

typealias PrefetchState = app.lazylayout.PrefetchState

class ItemContentFactory(@JvmField val stateHolder: Any?, @JvmField val itemProvider: Function0<*>)

class ItemReusePolicy(@JvmField val factory: ItemContentFactory) : SubcomposeSlotReusePolicy {
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) =
        throw UnsupportedOperationException("ItemReusePolicy: not in the first commit")

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
        throw UnsupportedOperationException("ItemReusePolicy: not in the first commit")
}

class PrefetchScheduler(@JvmField val view: View)
