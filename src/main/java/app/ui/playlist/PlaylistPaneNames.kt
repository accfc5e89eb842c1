package app.ui.playlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.browse.ChannelViewModel
import app.di.DIHolder
import app.domain.entities.CatalogSpec
import app.home3.AccountDao
import app.preview.PreviewProvider
import app.ui.icons.selectedIcon
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * What a row of the live player's playlist pane (ListItemsContent) calls: a click makes the row's playlist the one the
 * app shows, as the playlist picker does (PreviewProvider), and closes the pane; the playlist shown is marked.
 */

/** Makes [playlist] the one the app shows and closes the pane (the view model's history back to its root). */
internal fun AccountDao.select(playlist: CatalogSpec, viewModel: ChannelViewModel) {
    viewModel.viewModelScope.launch {
        DIHolder.get().direct.instance<PreviewProvider>().select(playlist)
        viewModel.clearHistory()
    }
}

/** A row's trailing mark: a check on the playlist the app shows ([current], the playlist state). */
@Composable
internal fun PlaylistTrailingContent(item: CatalogSpec, current: State<*>) {
    if ((current.value as? CatalogSpec)?.id == item.id) {
        Icon(selectedIcon(), contentDescription = null)
    }
}
