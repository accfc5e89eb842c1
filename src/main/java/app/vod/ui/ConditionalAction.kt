/*
 * A click-style action that does nothing when skip is true; otherwise mode 0 calls open and any
 * other mode calls openAlt.
 */
package app.vod.ui

import app.navigation.AppNavigator

class ConditionalAction(@JvmField val skip: Boolean, @JvmField val callback: AppNavigator, @JvmField val model: VodItem, @JvmField val mode: Int) : () -> Unit {
    override fun invoke() {
        if (this.skip) return
        if (mode == 0) CatalogFetchAction.open(this.callback, this.model) else CatalogFetchAction.openAlt(this.callback, this.model)
    }
}
