package app.guide

import app.saving.StateSaveScope
import app.util.ListUtils

/**
 * Saver function for a GuideItem's scroll position; the restored state must read the same
 * two-element order back.
 */
object GuideSortComparatorFactory : Function2<StateSaveScope, GuideItem, Any?> {
    // Saves the item's position as a list of its two values
    override fun invoke(scope: StateSaveScope, item: GuideItem): Any? {
        // Index comes first and offset second, so the restore side must read them in that order.
        return ListUtils.listOf(arrayOf(item.position.index(), item.position.offset()))
    }
}
