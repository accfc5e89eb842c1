/*
 * Adds one TV list row per catalog spec to a lazy list. Clicking a row passes the spec and the
 * view model to the account object's select call.
 */
package app.ui.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.tv.material3.ListItem
import app.browse.ChannelViewModel
import app.domain.entities.CatalogSpec
import app.home3.AccountDao

fun LazyListScope.ListItemsContent(
    items: List<CatalogSpec>,
    state: AccountDao,
    actions: ChannelViewModel,
    colors: State<*>
) {
    // Keys come from names, so two specs with the same name would collide, and the lazy list
    // rejects that at runtime. No row is ever marked selected.
    items(items, key = ItemTitleSelector, contentType = ItemContentTypeSelector) { item ->
        ListItem(
            selected = false,
            onClick = { state.select(item, actions) },
            headlineContent = ItemHeadlineComposable(item),
            supportingContent = ItemContentComposable(item),
            trailingContent = { PlaylistTrailingContent(item, colors) }
        )
    }
}
