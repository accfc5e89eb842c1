/*
 * Checks that Robolectric's application, started through TvApplication's onCreate, has filled
 * KodeinInjection's container: the test resolves objects through it and checks their types, that
 * repeated lookups give one instance, and the release build type.
 */
package fr.selleren.atv.foundation

import app.epg.AppDatabases
import android.content.Context
import app.auth.FirebaseAuthRepository
import app.billing.AppInfo
import app.billing.AuthRepository
import app.billing.BuildType
import app.epg.EpgRepository
import app.home3.CatalogSync
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.settings.AppSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application starts through its own onCreate and installs the app's graph. */
@RunWith(RobolectricTestRunner::class)
class TvApplicationTest {
    /**
     * Closes AppDatabases after the test, since each test starts the application anew in the same
     * JVM.
     */
    @After
    fun closeDatabases() = AppDatabases.close()


    @Test
    fun theStartInstallsTheModulesAndResolvesItsObjectsFromTheContainer() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is TvApplication)

        val di = KodeinInjection.di.direct
        assertSame(application, di.instance<Context>())
        assertTrue(di.instance<Gson>() is Gson)
        // CatalogSync resolves to an EpgRepository, and a second lookup returns the same object,
        // so it is bound as one shared instance.
        val catalogSync = KodeinInjection.inject<CatalogSync>()
        assertTrue(catalogSync is EpgRepository)
        assertSame(catalogSync, KodeinInjection.inject<CatalogSync>())
        assertTrue(KodeinInjection.inject<AuthRepository>() is FirebaseAuthRepository)
        assertSame(KodeinInjection.inject<AuthRepository>(), KodeinInjection.inject<AuthRepository>())
        assertEquals(BuildType.Release, KodeinInjection.inject<AppInfo>().buildType)
        // AppSettings and PlayerState resolve to one object: a single instance is bound under both
        // types.
        assertSame(KodeinInjection.inject<AppSettings>(), KodeinInjection.inject<PlayerState>())
    }
}
