package fr.selleren.atv.foundation

import android.app.Application
import android.util.Log
import amimo.dcc.DccApplication
import app.auth.authModule
import app.benchmark.BenchmarkMode
import app.billing.AppInfo
import app.billing.AuthRepository
import app.billing.BuildType
import app.core.AppComponent
import app.database.databaseModule
import app.home3.CatalogSync
import app.home3.PlayerEngine
import app.home3.PlayerState
import app.injection.ImportedModule
import app.injection.KodeinInjection
import app.injection.NamedModule
import app.injection.domainModule
import app.tasks.TaskScheduler
import app.onestream.oneStreamModule
import app.preferences.preferencesModule
import app.purchases.purchasesModule
import app.tmdb.tmdbModule
import app.work.workModule
import app.xtream.xtreamModule
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import domain.download.AppLog
import java.io.File
import org.kodein.di.instance
import r9.I_2
import app.system.di.H0_2
import app.di.i_2

open class TvApplication : Application(), AppComponent {

    /**
     * The companion initializer runs once, when the class is first loaded, before any instance
     * exists.
     */
    companion object {
        init {
            DccApplication.initDcc()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Benchmark runs seed the database and the preferences from the bundled assets
        if (BenchmarkMode.isEnabled()) {
            Log.i("BENCHMARK", "Installing assets")
            try {
                assets.open("NexTv-data.realm").copyTo(File(filesDir, "NexTv-data.realm").outputStream())
                // Shared preferences live in a sibling of filesDir, made here on a fresh install; the double bang
                // assumes filesDir has a parent.
                assets.open("preferences_4.xml").copyTo(File(filesDir.parentFile!!, "shared_prefs").also { it.mkdirs() }.resolve("preferences_4.xml").outputStream())
                Log.i("BENCHMARK", "Assets installed")
            } catch (throwable: Throwable) {
                AppLog.error("BENCHMARK", "Failed to install assets", throwable)
                // A failed copy is logged and rethrown, so a benchmark run never starts with
                // partial data.
                throw throwable
            }
        }

        I_2.w(this)

        // Modules are registered before any inject call below; resolving a type earlier would find
        // no binding.
        KodeinInjection.initialize(
            NamedModule("AuthModule", authModule),
            NamedModule("DatabaseModule", databaseModule),
            NamedModule("DomainModule", domainModule),
            NamedModule("PreferencesModule", preferencesModule),
            NamedModule("PurchasesModule", purchasesModule),
            NamedModule("TmdbModule", tmdbModule),
            NamedModule("XtreamModule", xtreamModule),
            NamedModule("OneStreamModule", oneStreamModule),
            NamedModule("Work", workModule),
            NamedModule("PlatformModule", platformModule),
            ImportedModule(H0_2.a(this)),
            ImportedModule(i_2.a(this)),
        )
        // Catalog sync starts as soon as the graph exists, on every launch.
        KodeinInjection.inject<CatalogSync>().start()
        // Resolved here only so that the instance gets created at startup
        KodeinInjection.inject<AuthRepository>()
        // The refresh scheduler too: its first-run setup then runs at the start, not as the first playlist is added,
        // whose first refresh it would cancel
        KodeinInjection.inject<TaskScheduler>()
        val appInfo: AppInfo by KodeinInjection.diAware().di.instance()

        // Crash collection is switched on only for release builds and off for every other build
        // type.
        Firebase.crashlytics.isCrashlyticsCollectionEnabled = appInfo.buildType == BuildType.Release

        // In benchmark mode both engines are forced to Mpv, overriding the stored preference.
        if (BenchmarkMode.isEnabled()) {
            val playerState = KodeinInjection.inject<PlayerState>()
            playerState.primaryEngine.set(PlayerEngine.Mpv)
            playerState.secondaryEngine.set(PlayerEngine.Mpv)
        }
    }
}
