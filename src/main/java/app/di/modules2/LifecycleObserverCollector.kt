package app.di.modules2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.dispatch4.LifecycleEventSender
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 生命周期桥接：只要 Lifecycle 变化就发回 ProducerScope。
 */
class LifecycleObserverCollector(
    val lifecycleOwner: LifecycleOwner
) : suspend (ProducerScope<Lifecycle.Event>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Lifecycle.Event>) {
        val observer = LifecycleEventSender(scope, 2)
        lifecycleOwner.lifecycle.addObserver(observer)
        // awaitClose keeps the producer open until its collector cancels, and runs the given block
        // on close: the observer removed (app/callbacks' SwitchLambda kind 18, which does not build).
        scope.awaitClose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
