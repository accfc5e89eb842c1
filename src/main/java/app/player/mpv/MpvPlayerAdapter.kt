/*
 * Adapts an mpv player to the Player interface by turning each call into an mpv command or
 * property change. The constructor builds the mpv configuration from the player settings,
 * registers an MpvEventHandler and subscribes to the mpv properties it tracks. fetchMedia sets the
 * title, checks premium status and loads the resolved source, limiting non-premium channels and
 * episodes to a preview. Shared state lives in the PlaybackStateHolder, which is also exposed as
 * the snapshot.
 */
package app.player.mpv

import android.os.Build
import app.billing.NotPremium
import app.billing.Premium
import app.billing.PremiumResolver
import app.billing.PurchaseDenialReason
import app.domain.entities.ChannelEntry
import app.domain.entities.Episode
import app.domain.entities.resolvePlayback
import app.domain.entities.Watchable
import app.home3.CacheDurations
import app.injection.KodeinInjection
import playback.PlaybackStateHolder
import app.settings.PlayerSettings as SettingsController
import fr.selleren.libmpv.LibMpv
import fr.selleren.libmpv.LibMpv.Format
import fr.selleren.libmpv.MpvConfiguration
import fr.selleren.libmpv.MpvConfiguration.HardwareDecoding
import fr.selleren.libmpv.MpvConfiguration.VideoOutput
import fr.selleren.libmpv.MpvPlayer
import fr.selleren.libmpv.command
import fr.selleren.libmpv.forwardBy
import fr.selleren.libmpv.observeProperty
import fr.selleren.libmpv.onSurfaceDestroyed
import fr.selleren.libmpv.pause
import fr.selleren.libmpv.play
import fr.selleren.libmpv.playPause
import fr.selleren.libmpv.plus
import fr.selleren.libmpv.rewindBy
import fr.selleren.libmpv.seekTo
import fr.selleren.libmpv.stop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import app.billing.RepositoryHolder
import org.kodein.di.direct
import player.media.ClipMode
import player.media.Player
import player.media.ScaleMode
import kotlin.time.Duration

class MpvPlayerAdapter(
    private val state: PlaybackStateHolder,
    private val playbackSettings: SettingsController
) : Player {
    /**
     * The Kodein delegate resolves this on first access, which is in fetchMedia rather than at
     * construction.
     */
    private val premiumResolver: PremiumResolver by KodeinInjection.kodein.instance()

    private val player: MpvPlayer

    init {
        LibMpv.initializeLibMpv()

        val deviceName = Build.PRODUCT
        // Only this exact product name gets GPU output with software decoding; every other device
        // uses MediaCodec output and decoding.
        val isEmulator = deviceName == "sdk_google_atv64_arm64"
        val videoOutput = if (isEmulator) VideoOutput.Gpu else VideoOutput.MediaCodecEmbed
        val rendering = videoOutput + if (isEmulator) HardwareDecoding.Software else HardwareDecoding.MediaCodec
        // Low-latency mode turns mpv's cache off; the cast throws if the setting does not hold a
        // Boolean.
        val cache = if (playbackSettings.lowLatency as Boolean) "no" else "yes"
        // A buffer size of 0 falls back to 32 MB, while 64 stays 64; the back buffer is always 8
        // MB.
        val configuration = MpvConfiguration(
            rendering = rendering,
            bufferSizeMb = (playbackSettings.bufferSize as Int).takeIf { it != 0 } ?: 32,
            backBufferSizeMb = 8,
            options = mapOf(
                "cache" to cache,
            ),
        )

        player = MpvPlayer(configuration)
        player.registerEventListener(MpvEventHandler(this))

        // Position and duration are requested as integers.
        player.observeProperty("pause", Format.Flag)
        player.observeProperty("seeking", Format.Flag)
        player.observeProperty("track-list", Format.String)
        player.observeProperty("time-pos/full", Format.Int)
        player.observeProperty("duration/full", Format.Int)
        player.observeProperty("paused-for-cache", Format.Flag)
        player.observeProperty("sub-text", Format.String)
    }

    override val snapshot: PlaybackStateHolder
        get() = state

    override suspend fun fetchMedia(request: Watchable): Result<ClipMode> {
        // The title becomes null when the playlist fetch fails.
        withContext(Dispatchers.Main) {
            val repository = KodeinInjection.kodein.direct.instance<RepositoryHolder>(
            )
            val playlist = repository.fetchPlaylist(request.identifier.playlistId)

            state.title.value = playlist.getOrNull()?.name

            state.error = null
        }
        // A failed status lookup counts as not premium, so it never stops playback but does impose
        // the preview limit.
        val purchaseStatus = premiumResolver.loadStatus().getOrElse { NotPremium(PurchaseDenialReason.Unknown) }

        // Any exception below, including a failed source resolution, is returned as a failed
        // Result instead of thrown.
        return runCatching {
            val source = resolvePlayback(request).getOrThrow()

            // Without premium, channels and episodes only play a limited preview
            val previewDuration: Duration = when (purchaseStatus) {
                is NotPremium -> {
                    when (request) {
                        is ChannelEntry, is Episode -> Aa.b_2.box(CacheDurations.CACHE_SHORT_TTL)!!
                        else -> Duration.ZERO
                    }
                }

                else -> {
                    Duration.ZERO
                }
            }

            // Starts at the stored position, or at zero when there is no playback record.
            val startPosition = request.playback?.position ?: Duration.ZERO

            val result = PlayerCommands.loadFile(player, startPosition, previewDuration, source.toString())

            // runCatching turns this IllegalArgumentException into a failure that carries the mpv
            // result name.
            require(result == LibMpv.Result.Success) { "Failed to play item: ${result.name}" }

            // A positive preview length gives Clipped; premium users and other content types get
            // zero and so Full.
            when (previewDuration > Duration.ZERO) {
                true -> ClipMode.Clipped
                false -> ClipMode.Full
            }
        }
    }

    override fun prepare() {
        // Toggles mpv's pause state.
        player.playPause()
    }
    override fun play() {
        // Skips ahead by the configured fast-forward duration.
        player.forwardBy(playbackSettings.fastForwardDuration as Duration, true)
    }

    override fun setEventHandler(function: (Any) -> Unit) {
        // Passes the raw MpvPlayer to the callback at once instead of storing the callback.
        function.invoke(player)
    }

    override fun seekTo(position: Duration) {
        player.seekTo(position, true)
    }

    override fun pause() {
        player.pause()
    }

    override fun resume() {
        player.play()
    }

    override fun setErrorHandler(function: (Any) -> Unit) {
        function.invoke(player)
    }

    override fun reset() {
        // Steps back by the configured fast-rewind duration.
        player.rewindBy(playbackSettings.fastRewindDuration as Duration, true)
    }

    override fun release() {
        // The surface is detached before the player is released.
        player.onSurfaceDestroyed()
        player.release()
    }

    override fun stop() {
        player.stop()
    }

    override fun setMediaSource(o: Any?) {
        // Selects the audio track with this id, or disables audio when null.
        player.command("set aid ${o ?: "no"}")
    }

    override fun setVideoSurface(o: Any?) {
        // Selects the subtitle track with this id, or turns subtitles off when null.
        player.command("set sid ${o ?: "no"}")
    }

    override fun addListener(ratio: ScaleMode) {
        // Records the scale mode in shared state only; nothing is sent to mpv.
        state.aspectRatio.value = ratio
    }
}
