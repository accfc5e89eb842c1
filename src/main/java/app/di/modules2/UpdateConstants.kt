/*
 * Turns lifecycle events into update checks and writes whether the latest result is true into
 * Compose state. Events come from a callbackFlow fed by a lifecycle observer.
 */
package app.di.modules2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.flowops.FlowOperator
import app.home3.ConfigHolder
import app.injection.KodeinInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * 生命周期变化时检查更新，并把结果写入状态。
 */
class UpdateConstants(
    val lifecycleOwner: LifecycleOwner,
    val updateState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val di = KodeinInjection.getKodein().di
        // One lazy instance is shared by ConfigFetcher and FlowWrapper, so ConfigHolder is
        // resolved at most once per invoke.
        val updater = lazy { di.direct.instance<ConfigHolder>() }
        val lifecycle = callbackFlow<Lifecycle.Event>(LifecycleObserverCollector(lifecycleOwner))
        val events = FlowOperator(lifecycle, 2)
        // mapLatest cancels an unfinished check when the next event arrives.
        val checks = events.mapLatest(ConfigFetcher(updater))
        val config = FlowWrapper(0, checks, updater)
        // Only true sets the state; null from a failed check, or false, clears it.
        config.collectLatest { value -> updateState.value = (value as Boolean?) == true }
    }
}
