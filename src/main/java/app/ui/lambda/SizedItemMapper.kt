/*
 * Maps a list item to a SizedItem built from the item's x and width, the spacing given at
 * construction and two false flags; mode 0 never returns normally.
 */
package app.ui.lambda

import app.guide.LazyListItems
import app.scroll.SizedItem
import kotlin.jvm.internal.Lambda
import ui.epg.TimeLineItem

class SizedItemMapper(
    @JvmField val mode: Int,
    @JvmField val spacing: Float
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        return when (mode) {
            0 -> {
                LazyListItems.unsupported(item)
                throw NullPointerException()
            }
            else -> {
                // Any mode but 0 takes this branch, and an item that is not a TimeLineItem throws
                // ClassCastException.
                val epgItem = item as TimeLineItem
                return SizedItem(
                    epgItem.x,
                    epgItem.width,
                    spacing,
                    false,
                    false
                )
            }
        }
    }
}
