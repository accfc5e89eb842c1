/*
 * Helpers on domain items, plus resolvePlayback, which turns a target into a PlaybackSource. Local
 * targets use a finished download's URI, while watchables fetch their playlist spec and ask the DI
 * container for a loader or data source tagged with the provider type.
 */
package app.domain.entities

import app.billing.AppContext
import app.billing.BuildType
import app.billing.CatalogLoader
import app.billing.RepositoryHolder
import app.di.Injector
import app.mapping.sourceType
import app.media.PlaybackSource
import app.player.sourceOf
import domain.download.Done
import domain.download.Failed
import domain.download.NotFound
import domain.download.Running
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A null or blank cleanName falls back to providerName, so a cleanName of "  " yields
 * providerName.
 */
fun ItemKey.displayName(): String =
    cleanName.takeUnless { it.isNullOrBlank() } ?: providerName

/**
 * A null favoriteStatus counts as false.
 */
fun Channel.hasActiveToken(): Boolean =
    favoriteStatus?.favorite == true

fun Vod.hasValidToken(): Boolean =
    favoriteStatus?.favorite == true

/**
 * The when is exhaustive over Watchable, and only episodes and movie data report true.
 */
fun Watchable.needsDownload(): Boolean =
    when (this) {
        is Channel,
        is Replay -> false
        is Episode,
        is MovieData -> true
    }

suspend fun resolvePlayback(target: PlaybackTarget): Result<PlaybackSource> {
    // Debug and benchmark builds always play a fixed sample stream.
    try {
        // Any failure while getting the build type is swallowed by the empty catch, so resolution
        // continues on the normal path.
        val appInfo: AppContext by Injector.root.di.instance()
        when (appInfo.buildType) {
            BuildType.Benchmark,
            BuildType.Debug -> return Result.success(
                sourceOf("https://storage.googleapis.com/exoplayer-test-media-1/mkv/android-screens-lavf-56.36.100-aac-avc-main-1280x720.mkv")
            )
            else -> {}
        }
    } catch (e: Throwable) {
    }
    val resolver: RepositoryHolder by Injector.root.di.instance()
    return when (target) {
        is LocalFile -> runCatching {
            // Only Done yields a source; runCatching turns every other status into a failed
            // Result.
            when (val status = target.download.status) {
                is Done -> sourceOf(status.uri)
                is Failed,
                is Running,
                is NotFound -> error("Cannot find local file")
                else -> error("Cannot find local file")
            }
        }

        is Watchable -> resolver.fetchPlaylist(target.identifier.playlistId)
            .onSuccess { spec ->
                // Replays are loaded through the provider's catalog loader.
                if (target is Replay) {
                    // The return is non-local because onSuccess is inline, so replays leave
                    // resolvePlayback with the loader's result and skip the data-source steps.
                    val loader = Injector.root.direct.instance<CatalogLoader>(tag = spec.providerData.sourceType())
                    return loader.loadCatalog(target)
                }
            }
            .mapCatching { spec -> Injector.root.direct.instance<DataSource>(tag = spec.providerData.sourceType()) }
            .mapCatching { source -> source.syncItem(target).getOrThrow() }

        // LocalFile and Watchable are the only kinds of PlaybackTarget.
        else -> error("Cannot play $target")
    }
}
