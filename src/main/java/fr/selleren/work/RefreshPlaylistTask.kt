/*
 * Refreshes one stored playlist as a WorkManager coroutine worker and reports each stage as
 * progress data under "TaskStatus". It reads the playlist id from the longest work tag and loads
 * that playlist; a bad id or a failed load ends the run with a retry. It then refreshes the
 * categories and runs a RefreshCoordinator that is given the details map. Next it signs in again
 * with the provider and writes the new refresh time and playback URL back. The entries of the
 * details map are published with the final Done status.
 */
package fr.selleren.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.domain.entities.ContentType
import entities.OneStream
import app.domain.entities.Xtream
import fr.selleren.domain.resolvers.OneStreamRefresh
import fr.selleren.domain.resolvers.PlaylistResolver
import fr.selleren.domain.resolvers.PlaylistWriteContext
import app.billing.SetRefreshPreferences
import app.billing.EditUrl
import fr.selleren.domain.resolvers.XtreamRefresh
import app.injection.KodeinInjection
import app.billing.ProviderCredentials
import app.billing.SourceAction
import app.billing.SourceFetchLambda
import app.domain.entities.CatalogSpec
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.domain.entities.copy
import app.sync4.CategoryRefresher
import app.sync4.LibraryContent
import app.sync4.LibraryRefresher
import app.sync4.PlaylistRefreshJob
import app.sync4.RefreshCoordinator
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import org.kodein.di.instance
import util.parseUrl

class RefreshPlaylistTask(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    val playlistResolver: PlaylistResolver by KodeinInjection.get().kodein.instance()

    private val categoryResolver = CategoryRefresher()

    /** The live channels', the movies' and the series' tables, each refreshed from the playlist's provider. */
    val liveRepository = LibraryContent(LibraryRefresher(ContentType.Live))

    val movieRepository = LibraryContent(LibraryRefresher(ContentType.Movies))

    val seriesRepository = LibraryContent(LibraryRefresher(ContentType.Series))

    override suspend fun doWork(): Result {
        val status1 = workDataOf(
            "TaskStatus" to "Running"
        )
        setProgress(status1)

        delay(500.milliseconds)

        // The longest tag carries the uri holding the playlist id
        val uri = tags.maxBy { it.length }.parseUrl()
        // The tag is parsed as a URL and its playlist_id query parameter is looked up, so a tag
        // without that parameter gives null here.
        val id = uri.query["playlist_id"]
        // A null or blank id publishes Failed and waits a second, then returns retry rather than
        // failure, so WorkManager schedules the job again.
        if (id.isNullOrBlank()) {
            setProgress(workDataOf(
                "TaskStatus" to "Failed",
                "Reason" to "Uri not parsable"
            ))
            delay(1.seconds)
            return Result.retry()
        }

        // getOrNull turns a failed fetch into null, so an error during the lookup and a missing
        // playlist both take the same retry path.
        val playlist = playlistResolver.fetch(id).getOrNull()
        if (playlist == null) {
            setProgress(workDataOf(
                "TaskStatus" to "Failed",
                "Reason" to "Playlist not found"
            ))
            delay(1.seconds)
            return Result.retry()
        }

        // A failed category refresh is only logged, and the refresh still goes on to the content
        // and credential steps.
        categoryResolver.refresh(playlist).onFailure { Log.i("WORK", "", it) }

        val details = mutableMapOf<ContentType, Int>()
        // coroutineScope returns only after every child the coordinator starts in this scope has
        // finished, so details is complete before the credentials step.
        coroutineScope {
            RefreshCoordinator(playlist, this@RefreshPlaylistTask, details).invoke(this)
        }

        // Only Xtream and OneStream credentials are handled; any other type throws
        // IllegalStateException from error, and that exception leaves doWork.
        val update = when (val credentials = playlist.credentials) {
            is Xtream -> XtreamRefresh(credentials.url)
            is OneStream -> OneStreamRefresh(credentials.url)
            else -> error("Unknown provider $credentials")
        }
        // Falls back to the current credentials when they could not be refreshed
        playlistResolver.refreshCredentials(update)
            .recover { playlist.credentials }
            .onSuccess { credentials ->
                val refreshPreferences = SetRefreshPreferences(playlist.preferences.copy(
                    startingTime = Clock.System.now()
                ))
                // The changes apply in list order: first the preferences with lastRefresh set to
                // now, then the playback URL from the refreshed credentials or from the fallback
                // ones.
                val changes = listOf(refreshPreferences, EditUrl(credentials.playback))
                withContext(PlaylistWriteContext) {
                    playlistResolver.update(playlist, changes)
                }
            }

        val status2 = Data.Builder()
        // Each content type's count becomes an int entry keyed by the enum name; for example,
        // Movies mapped to 340 is published as "Movies" = 340.
        for ((key, value) in details) {
            status2.putInt(key.name, value)
        }
        status2.putString("TaskStatus", "Done")
        status2.putString("Reason", "Uri not parsable")
        setProgress(status2.build())

        delay(500.milliseconds)

        return Result.success()
    }

    private val CatalogSpec.credentials: Playable get() = providerData

    private val CatalogSpec.preferences: RefreshPreferences get() = refreshPreferences

    /**
     * Only lastRefresh is replaced, and the other preference fields are passed through the copy
     * unchanged.
     */
    private fun RefreshPreferences.copy(startingTime: Instant) = copy(lastRefresh = startingTime)

    /** The playlist [id], as the repository has it. */
    private suspend fun PlaylistResolver.fetch(id: String) = fetchPlaylist(id)

    /** The provider of [credentials] as its sign-in gives it again now. */
    private suspend fun PlaylistResolver.refreshCredentials(credentials: ProviderCredentials): kotlin.Result<Playable> = runCatching {
        // runCatching wraps any exception from the sign-in into a failed Result, which the
        // caller's recover then replaces with the stored credentials.
        SourceFetchLambda(credentials, this).invoke()
    }

    /** Hands [changes] to the repository, one after the other. */
    private suspend fun PlaylistResolver.update(playlist: CatalogSpec, changes: List<SourceAction>) = coroutineScope {
        PlaylistRefreshJob(changes, this@RefreshPlaylistTask, playlist).invoke(this)
    }

    /**
     * Exposes the Ktor Url's parsed query parameters, so the ["playlist_id"] lookup returns null
     * when that key is absent.
     */
    private val io.ktor.http.Url.query get() = parameters
}
