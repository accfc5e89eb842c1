/*
 * Ignores null account emissions; any non-null account starts a cloud sync through the lazily
 * resolved holder.
 */
package app.di.modules2

import app.billing.Account
import app.billing.RefreshSchedulerHolder
import app.sync2.CloudSyncManager

/**
 * 登录状态收集：每次收到非空账号时触发云同步流程。
 */
class AuthStateCollector(
    val resolver: Lazy<RefreshSchedulerHolder>
) : suspend (Account?) -> Unit {
    override suspend fun invoke(value: Account?) {
        if (value == null) return
        (resolver.value as CloudSyncManager).launchSync()
    }
}
