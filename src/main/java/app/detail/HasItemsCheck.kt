/*
 * Answers a Boolean about listState, with caseIndex choosing the check.
 */
package app.detail

import ui.epg.h
import ui.epg.j

class HasItemsCheck(
    private val listState: A.J_2,
    private val caseIndex: Int
) : () -> Boolean {

    fun hasItems(): Boolean {
        return when(caseIndex) {
            0 -> {
                // True when either g() value is above 0; false only when both are 0 or less.
                !((listState.d.a.g() <= 0) && (listState.d.b.g() <= 0))
            }
            else -> {
                !((listState.h() as A.x_2).j as Collection<*>).isEmpty()
            }
        }
    }

    override fun invoke(): Boolean = hasItems()
}
