/*
 * Compose entry that launches a lifecycle-bound auth collector from the current lifecycle owner
 * and two lazily resolved Kodein instances.
 */
package app.di.modules2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.billing.AuthRepository
import app.billing.RefreshSchedulerHolder
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Compose 入口，安装协程收集器
 */
object ResolverProvider {
    @Composable
    fun Content() {
        val lifecycleOwner = LocalLifecycleOwner.current
        val authDi = KodeinInjection.getKodein().di
        // lazy defers each lookup until the collector first reads it, so composing resolves
        // nothing.
        val authResolver = lazy { authDi.direct.instance<AuthRepository>() }
        val syncDi = KodeinInjection.getKodein().di
        val syncResolver = lazy { syncDi.direct.instance<RefreshSchedulerHolder>() }
        // The Unit key keeps the effect from restarting on recomposition; it is cancelled when
        // Content leaves composition.
        LaunchedEffect(Unit, LifecycleCollector(lifecycleOwner, authResolver, syncResolver))
    }
}
