/*
 * Builds an EPG source from the current form values, refreshes it through the repository, and
 * reports the outcome through the error state and the done listener, with loading true for the
 * whole run.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.domain.net.SourceUrl
import app.settings.navigation.OnDoneListener
import app.util.current
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant

class SignInRunner(
    private val loading: MutableState<Boolean>,
    private val sourceUrl: State<Result<SourceUrl>>,
    private val sourceName: State<String>,
    private val refreshInterval: State<Duration>,
    private val offset: State<Duration>,
    private val historyDuration: State<Duration>,
    private val repository: DataSource,
    private val error: MutableState<Throwable?>,
    private val onDone: OnDoneListener,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            loading.value = true
            // Keeps the loading state up for one second before any work starts.
            delay(1000L)
            // Either a failed URL result or a throw while building the source leaves r failed, so
            // the refresh is skipped.
            var r = sourceUrl.value.mapCatching { url ->
                EpgSource(EpgSource.newId(), sourceName.value, url, refreshInterval.value, Instant.current(),
                    offset.value, null, historyDuration.value)
            }
            if (r.isSuccess) {
                val source = r.getOrThrow()
                // A refresh failure, whether returned as a failed Result or thrown, becomes the
                // failed r.
                r = runCatching { repository.refresh(source).getOrThrow() }
            }
            r.exceptionOrNull()?.let { error.value = it }
            // onDone fires only on success; a successful run does not clear an earlier error.
            if (r.isSuccess) onDone._onDone()
        } finally {
            // Resets loading even when the delay is cancelled or onDone throws.
            loading.value = false
        }
    }
}
