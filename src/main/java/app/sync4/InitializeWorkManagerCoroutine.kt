/*
 * Runs a one-time setup guarded by the "initialized" preference. It clears earlier WorkManager
 * work and waits for the app component's state. It then schedules a CatalogWork per repository
 * item and an EpgSourceWork per stored source, with dependencies resolved from Kodein through the
 * TypeReference subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

import android.util.Log
import androidx.work.await
import app.billing.DataSource
import app.billing.RepositoryHolder
import app.home3.AppComponent
import app.injection.KodeinInjection
import app.sync4.model.CatalogWork
import app.sync4.model.EpgSourceWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import org.kodein.di.direct
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import kotlin.time.Duration.Companion.hours

internal suspend fun CoroutineScope.initializeWorkManager(inputData: RefreshWorkScheduler) {

    val prefs = inputData.prefs
    // Once the flag is true the function returns at once, so later calls do nothing.
    if (!prefs.getBoolean("initialized", false)) {
        try {
            // Best-effort cleanup of work left over from earlier installs.
            runCatching { inputData.workManager.cancelAllWork().await() }
            runCatching { inputData.workManager.pruneWork().await() }
            runCatching {
                // A failure here, such as a missing binding, is swallowed by runCatching and setup
                // goes on.
                val appComponentType = typeToken(AppComponentTypeToken().superType) as JVMTypeToken<AppComponent>
                val appComponent = KodeinInjection.di().direct.Instance(
                    GenericJVMTypeTokenDelegate(appComponentType, AppComponent::class.java),
                    null
                )
                // Suspends until the state flow emits a non-null value, so scheduling waits for
                // the component.
                appComponent.state.filter { it != null }.first()
            }

            val holderType = typeToken(SystemIdDaoTypeToken().superType) as JVMTypeToken<RepositoryHolder>
            val holder = KodeinInjection.di().direct.Instance(
                GenericJVMTypeTokenDelegate(holderType, RepositoryHolder::class.java),
                null
            )
            val catalogWorks = holder.getAll().map { CatalogWork(false, it) }

            val daoType = typeToken(WorkSpecDaoTypeToken().superType) as JVMTypeToken<DataSource>
            val dao = KodeinInjection.di().direct.Instance(
                GenericJVMTypeTokenDelegate(daoType, DataSource::class.java),
                null
            )
            val sources = dao.loadAll()
            // A failed load gives an empty source list instead of ending the setup.
            val sourceWorks = (sources.getOrNull() ?: emptyList()).map { EpgSourceWork(false, it) }

            // Each item is scheduled one hour after the previous one.
            catalogWorks.forEachIndexed { index, work ->
                inputData.schedule(work, (index + 1).hours)
            }
            // Delays restart for this list, so two catalog items and one source get 1h, 2h and 1h.
            sourceWorks.forEachIndexed { index, work ->
                inputData.schedule(work, (index + 1).hours)
            }
        } catch (ex: Throwable) {
            // Any other failure, such as from getAll or schedule, is logged and ends the setup
            // early.
            Log.i("WORK", "", ex)
        } finally {
            // Set even after a failure, so a partial setup is not retried.
            prefs.edit().putBoolean("initialized", true).commit()
        }
    }
}
