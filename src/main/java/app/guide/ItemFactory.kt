/*
 * Each call creates a new item with the captured cell width and height: a GuideItem for type 0 and
 * a ScreenItem for any other type.
 */
package app.guide

import app.ui.screens.ScreenItem

class ItemFactory(
    val widthCell: Int,
    val heightCell: Int,
    val itemType: Int
) : Function0<Any?> {
    override fun invoke(): Any {

        when (itemType) { 0 -> {
            val result = GuideItem(widthCell, heightCell)
            return result
        } else -> {
            val result = ScreenItem(widthCell, heightCell)
            return result
        } };
    }
}
