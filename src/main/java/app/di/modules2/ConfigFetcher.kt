/*
 * Runs an update check for any lifecycle event, ignoring the event itself, and turns a failed
 * Result into null, otherwise its success value.
 */
package app.di.modules2

import androidx.lifecycle.Lifecycle
import app.download.ServiceLocator
import app.home3.ConfigHolder

/**
 * 调用更新器进行检查，失败时返回 null。
 */
class ConfigFetcher(
    val resolver: Lazy<ConfigHolder>
) : suspend (Lifecycle.Event) -> Any? {
    override suspend fun invoke(event: Lifecycle.Event): Any? {
        val result: Result<Any?> = (resolver.value as ServiceLocator).checkForUpdate()
        return if (result.isFailure) null else result.getOrNull()
    }
}
