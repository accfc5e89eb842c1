package app.ui.actions

import androidx.compose.runtime.MutableState
import app.billing.CreatePlaylist
import app.billing.EventSource
import app.billing.OneStreamCredentials
import app.billing.ProviderCredentials
import app.billing.ProviderType
import app.billing.SourceFetchLambda
import app.domain.entities.CatalogSpec
import app.domain.entities.DataSource
import app.domain.entities.EpgPreferences
import app.domain.entities.EpgSource
import app.domain.entities.EpgSourceCompanion
import app.domain.entities.NotSynced
import app.domain.entities.RefreshPreferences
import app.injection.KodeinInjection
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Instant
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * LoginFlow's body: signs in with the form's credentials ([LoginFlow.accountState]), then adds the playlist they
 * give, named by [LoginFlow.statusState] (the server's host when it is blank), with its provider's guide as its EPG
 * source, refreshed every two days, live channels, movies and series. A OneStream playlist's id starts with "1S_".
 * A failure shows in [LoginFlow.errorState] and nothing is saved; on success the page is done.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun addPlaylist(flow: LoginFlow) {
    val loading = flow.loadingState as MutableState<Boolean>
    val error = flow.errorState as MutableState<Throwable?>
    try {
        loading.value = true
        error.value = null
        val credentials = (flow.accountState.value as Result<ProviderCredentials>).getOrThrow()
        val repository = flow.repositoryHolder as EventSource
        val type = if (credentials is OneStreamCredentials) ProviderType.OneStream else ProviderType.Xtream
        val provider = SourceFetchLambda(credentials, repository).invoke()
        val id = (if (type == ProviderType.OneStream) "1S_" else "") + EpgSourceCompanion.randomShortId()
        val name = (flow.statusState.value as String).ifBlank { provider.playback.host }
        // A provider without a guide gives a playlist without an EPG source.
        val guide = KodeinInjection.di.direct.instance<DataSource>(tag = type).resolve(provider).getOrNull()?.let { url ->
            EpgSource(EpgSourceCompanion.randomShortId(), name, url, Aa.b_2.unbox(3.days), Instant.fromEpochMilliseconds(0), Aa.b_2.unbox(2.days), id, 0L)
        }
        val spec = CatalogSpec(
            id, name, provider,
            RefreshPreferences(true, true, true, Aa.b_2.unbox(2.days), Instant.fromEpochMilliseconds(0)),
            EpgPreferences(guide), NotSynced.INSTANCE, false,
        )
        repository.loadPlaylist(id, CreatePlaylist(spec), true).getOrThrow()
        flow.onDone.navigateBack()
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Throwable) {
        error.value = failure
    } finally {
        loading.value = false
    }
}
