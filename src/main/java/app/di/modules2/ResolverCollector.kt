/*
 * Watches the auth state flow and hands each passing emission to AuthStateCollector, which syncs
 * on sign-in.
 */
package app.di.modules2

import app.auth.FirebaseAuthRepository
import app.billing.AuthRepository
import app.billing.RefreshSchedulerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * 认证状态收集器：进入授权态时执行同步任务。
 */
class ResolverCollector(
    val authResolver: Lazy<AuthRepository>,
    val syncResolver: Lazy<RefreshSchedulerHolder>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authState = (authResolver.value as FirebaseAuthRepository)
            .authStateFlow()
            .distinctUntilChangedBy { it != null }
        val sync = AuthStateCollector(syncResolver)
        // flowOn runs upstream and the sync on IO; collect suspends until cancelled.
        authState.onEach(sync).flowOn(Dispatchers.IO).collect()
    }
}
