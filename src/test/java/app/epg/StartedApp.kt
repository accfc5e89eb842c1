package app.epg

import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.epgsources.Guides
import app.injection.KodeinDI
import app.injection.KodeinInjection
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A Robolectric test of the started app: it begins once the start has opened the databases and
 * emptied the cache, as before a user adds a playlist, and ends as [endApp] ends the app (what it opened, in
 * [closing], the last opened first).
 */
abstract class StartedApp {
    protected val closing = mutableListOf<AutoCloseable>()

    protected val di get() = KodeinInjection.di.direct

    @Before
    fun started() = runBlocking { KodeinInjection.inject<EpgRepository>().job.join() }

    @After
    fun stop() = endApp(closing)
}

/**
 * Ends a test of the app that opened windows or stand-ins: closes them ([closing], the last opened first), ends the
 * app's work, then closes the databases (a save after their close can bring Realm down).
 */
fun endApp(closing: List<AutoCloseable>) {
    closing.asReversed().forEach { it.close() }
    Guides.stopWork()
    AppDatabases.close()
}

/** The playlists' repository (the playlists' area binds it) holding [playlist], added to the started app's container. */
fun bindPlaylist(playlist: CatalogSpec) {
    val app = KodeinDI
    KodeinDI = DI(allowSilentOverride = true) {
        extend(app, allowOverride = true)
        bind<RepositoryHolder>() with instance(object : RepositoryHolder {
            override suspend fun getPlaylists() = listOf(playlist)
            override fun observePlaylists() = flowOf(listOf(playlist))
            override suspend fun fetchPlaylist(playlistId: String) = runCatching { listOf(playlist).first { it.id == playlistId } }
        })
    }
}
