/*
 * Answers questions about a GuideModel's current data, chosen by kind: 0 returns the data, 2 pairs
 * it with the focused index, 1 checks for an entry of one content type, and other kinds check that
 * any items exist.
 */
package app.cards.ui

import app.guide.GuideData
import app.guide.GuideEntry
import app.guide.GuideModel

class CardsPredicateLambda(private val owner: GuideModel, private val kind: Int) : () -> Any? {
    fun test(): Boolean {
        return when (kind) {
            // The content type must equal this string exactly.
            1 -> (owner.currentData() as GuideData).items.any {
                (it as GuideEntry).contentType == "CaptionsDialog.ListItem"
            }
            3 -> (owner.currentData() as GuideData).items.isNotEmpty()
            else -> (owner.currentData() as GuideData).items.isNotEmpty()
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.currentData()
            1 -> test()
            2 -> Pair(owner.selection.focusedIndex.intValue, owner.currentData())
            3 -> test()
            else -> test()
        }
    }
}
