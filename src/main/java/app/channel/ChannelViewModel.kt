package app.channel

import androidx.compose.runtime.mutableStateOf

import app.base.BaseViewModel

import app.domain.entities.Channel
import app.domain.entities.Group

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
    val channels = mutableStateOf(emptyList<ChannelItem>())
    val isLoading = mutableStateOf(true)

    val appState: AppState by KodeinInjection.current().di.instance()
    private val resolver: ChannelResolver by KodeinInjection.current().di.instance()

    /**
     * Loading starts at construction on IO and lives in the view model scope.
     */
    init
    {
        scope.launch(Dispatchers.IO) { InitLoader(this@ChannelViewModel)(this) }
    }

    suspend fun resolveChannels(): List<Channel>
    {
        // With no current catalog the list is empty rather than an error.
        val catalog = (appState as AppStateImpl).currentCatalog.first() ?: return emptyList()

        // A failed resolve is treated like an empty result, so errors show no channels.
        val resolved = resolver.resolve(catalog, false).getOrNull() ?: emptyList()
        // groups without content are left out
        return resolved.filter { it !is Group || it.status > 0 }
    }

    suspend fun updateUi(list: List<Channel>)
    {
        val items = list.map { ChannelItem(it) }
        withContext(Dispatchers.Main) { channels.value = items }
    }

    /**
     * Empties the displayed list before the base class tears down.
     */
    override fun clear()
    {
        channels.value = emptyList()
        super.clear()
    }
}
