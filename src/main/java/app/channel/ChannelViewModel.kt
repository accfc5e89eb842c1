/*
 * Holds the Compose state for the channel screen: the channel items and a loading flag.
 * Construction starts InitLoader on the IO dispatcher, which uses resolveChannels to fetch items
 * and updateUi to publish them.
 */
package app.channel

import androidx.compose.runtime.mutableStateOf

import app.base.BaseViewModel

import app.domain.entities.TypedItem
import app.domain.entities.UserGroup

import app.domain.resolvers.ChannelResolver

import app.domain.utils.AppState
import app.domain.utils.AppStateImpl

import app.injection.KodeinInjection

import app.ui.items.ChannelItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.instance

class ChannelViewModel : BaseViewModel()
{
    @JvmField val channels = mutableStateOf(emptyList<ChannelItem>())
    /**
     * Starts true so the loading indicator shows until InitLoader has published the first list and
     * cleared it.
     */
    @JvmField val isLoading = mutableStateOf(true)

    val appState: AppState by KodeinInjection.current().di.instance()
    private val resolver: ChannelResolver by KodeinInjection.current().di.instance()

    init
    {
        scope.launch(Dispatchers.IO) { InitLoader(this@ChannelViewModel)(this) }
    }

    suspend fun resolveChannels(): List<TypedItem>
    {
        // Only the first value of currentCatalog is read; a null catalog returns an empty list
        // without calling the resolver.
        val catalog = (appState as AppStateImpl).currentCatalog.first() ?: return emptyList()

        // A failed resolve is treated like an empty result, so errors show up as no channels.
        val resolved = resolver.resolve(catalog, false).getOrNull() ?: emptyList()
        // groups without content are left out
        return resolved.filter { it !is UserGroup || it.channelCount > 0 }
    }

    suspend fun updateUi(list: List<TypedItem>)
    {
        val items = list.map { ChannelItem(it) }
        // The items are built on the caller's dispatcher, and only the state write switches to
        // Main.
        withContext(Dispatchers.Main) { channels.value = items }
    }

    override fun onCleared()
    {
        channels.value = emptyList()
        super.onCleared()
    }
}
