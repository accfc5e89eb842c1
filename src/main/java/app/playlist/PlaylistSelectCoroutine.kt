/*
 * Lets the user switch playlists. It loads every playlist from the Kodein-bound repository and
 * sends the user to add a playlist when there are fewer than two. Otherwise it opens a picker with
 * readable titles, passing the current playlist's position, and hands the chosen playlist to the
 * preview provider. The private helpers at the end only give names to singletons and to the
 * navigator call used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist

import androidx.compose.runtime.State
import app.di.DIHolder
import app.domain.entities.CatalogSpec
import app.navigation.AppNavigator
import app.navigation.PickerDestination
import app.navigation.SettingsDestination
import app.preview.PreviewProvider
import app.settings.navigation.AddPlaylist
import app.billing.RepositoryHolder
import app.ui2.NoneOutcome
import app.ui2.Outcome
import app.ui2.SuccessOutcome
import app.util.appDi
import com.google.firebase.auth.UniqueIds
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.Instance
import org.kodein.di.direct
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class PlaylistSelectCoroutine(
    private val navigator: AppNavigator,
    private val currentPlaylist: State<CatalogSpec?>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        val resolverType = GenericJVMTypeTokenDelegate(
            typeToken(ResolverTypeToken(0).superType) as JVMTypeToken<RepositoryHolder>,
            RepositoryHolder::class.java,
        )
        val resolver: RepositoryHolder by appDi.Instance(resolverType)
        val playlists: List<CatalogSpec> = resolver.getPlaylists()
        // With one playlist or none there is nothing to choose from.
        if (playlists.size <= 1) {
            navigator.navigate(SettingsDestination(AddPlaylist), null)
            return
        }
        // indexOfFirst gives -1 when no playlist is current or its id is not in the list, and the
        // picker then receives -1.
        val selectedIndex = playlists.indexOfFirst { it.id == currentPlaylist.value?.id }
        val titles = playlists.map {
            val name: String? = it.name
            // A blank or missing name falls back to the id; for example, id 7 becomes "Playlist
            // 7".
            if (name == null || name.isBlank()) "Playlist " + it.id else name
        }
        // Suspends until the picker answers; the first argument is a fresh id from UniqueIds.
        val result: Outcome = navigator.awaitResult(
            PickerDestination(UniqueIds.next().toString(), selectedIndex, titles),
        )
        // Any answer that is neither NoneOutcome nor SuccessOutcome also ends without a change.
        if (result == NoneOutcome) {
            return
        }
        if (result is SuccessOutcome) {
            // getOrNull covers an index outside the list, ending without a change.
            val playlist = playlists.getOrNull(result.index) ?: return
            val previewType = GenericJVMTypeTokenDelegate(
                typeToken(SinkTypeToken(0).superType) as JVMTypeToken<PreviewProvider>,
                PreviewProvider::class.java,
            )
            // The preview provider is fetched directly from the container on each selection.
            DIHolder.get().direct.Instance(previewType, null).select(playlist)
        }
    }
}

/* Joins for the calls above: the singletons named as values, and the picker's answer under its other name. */

private val AddPlaylist: app.settings.navigation.AddPlaylist get() = app.settings.navigation.AddPlaylist.INSTANCE

private val NoneOutcome: NoneOutcome get() = app.ui2.NoneOutcome.INSTANCE

/** The picker's answer for [request]. */
private suspend fun AppNavigator.awaitResult(request: PickerDestination): Outcome = requestSourcesSelection(request)
