/*
 * Runs the auth collection only while the owner is RESUMED. repeatOnLifecycle starts a fresh
 * ResolverCollector each time RESUMED is reached and cancels it when the lifecycle drops below,
 * suspending until the lifecycle is destroyed.
 */
package app.di.modules2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.billing.AuthRepository
import app.billing.RefreshSchedulerHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 生命周期收集器：仅在 RESUMED 状态拉起认证收集。
 */
class LifecycleCollector(
    val lifecycleOwner: LifecycleOwner,
    val authResolver: Lazy<AuthRepository>,
    val syncResolver: Lazy<RefreshSchedulerHolder>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authCollector = ResolverCollector(authResolver, syncResolver)
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            authCollector
        )
    }
}
