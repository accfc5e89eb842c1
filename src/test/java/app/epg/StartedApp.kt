package app.epg

import app.injection.KodeinInjection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.kodein.di.direct

/**
 * A Robolectric test of the started app: it begins once the start has opened the databases and
 * emptied the cache, as before a user adds a playlist, and ends by closing what it opened (the
 * stand-in servers in [closing]) and the databases.
 */
abstract class StartedApp {
    protected val closing = mutableListOf<AutoCloseable>()

    protected val di get() = KodeinInjection.di.direct

    @Before
    fun started() = runBlocking { KodeinInjection.inject<EpgRepository>().job.join() }

    @After
    fun stop() {
        closing.forEach { it.close() }
        AppDatabases.close()
    }
}
