/*
 * Navigation action that sends the card to open for indices 0, 2 and 4, and to openAlt for every
 * other index.
 */
package app.vod.ui

import app.navigation.AppNavigator

class ScheduledAction(@JvmField val target: AppNavigator, @JvmField val source: VodCard, @JvmField val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0, 2, 4 -> CatalogFetchAction.open(target, source)
            else -> CatalogFetchAction.openAlt(target, source)
        }
    }
}
