package app.home2

import app.home3.HomeItem
import app.settings.AppSettings
import app.settings.HomeItemsStore

/* The names ReorderKeyHandler saves Home's section order by. */

/** The order of Home's sections, as the settings keep it: their Home items store. */
internal val AppSettings.itemOrder: HomeItemsStore get() = homeItems

/** The sections stored in [items]' order. */
internal fun HomeItemsStore.save(items: List<HomeItem>) {
    this.items = items
}
