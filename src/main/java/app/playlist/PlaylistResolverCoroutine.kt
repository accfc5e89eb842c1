/*
 * Looks up the playlist repository in the app's Kodein container and streams its playlists into
 * the shared view model. Each emission is transformed on the IO dispatcher and equal consecutive
 * results are dropped. The collector then hands each result to the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist

import app.billing.RepositoryHolder
import app.util.appDi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class PlaylistResolverCoroutine(private val state: RootViewModel) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The key is built from a TypeReference subclass, so Kodein resolves the binding by its
        // full generic RepositoryHolder type.
        val resolverType = GenericJVMTypeTokenDelegate(
            typeToken(PlaylistResolverToken(0).superType) as JVMTypeToken<RepositoryHolder>,
            RepositoryHolder::class.java,
        )
        val playlistResolver: RepositoryHolder by appDi.Instance(resolverType)
        // mapLatest abandons an unfinished mapping when a newer list arrives, and collectLatest
        // does the same for an unfinished collect. flowOn moves only the upstream steps to IO.
        playlistResolver.observePlaylists()
            .mapLatest(PlaylistMapLambda(2, null))
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collectLatest(PlaylistCollectLambda(state, null))
    }
}
