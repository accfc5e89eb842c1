/*
 * Wraps a Media3 ExoPlayer behind the MediaController interface and mirrors its state into
 * stateHolder. The constructor builds the player with seek increments, renderers, a buffer target
 * and a track selector. It then adds a listener whose track and speed changes go into two state
 * flows, which coroutines copy into stateHolder; a second handler and a polling loop fill in the
 * rest. fetchMedia resolves a stream, picks an HLS or default media source, clips it to a preview
 * when the entitlement check fails, and prepares it on Main. Track choices become selection
 * overrides found by format id, and release() tears down the player, the registry bridge and the
 * coroutine scope.
 */
package app.player

import app.billing.PremiumResolver as AccountRepository
import app.billing.Premium as ActiveEntitlement

import android.content.Context
import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters.AudioOffloadPreferences
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DefaultLoadControl
import app.player.ContextDataSource as TvRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.text.SubtitleDecoderFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import bridge.ControllerBridge

import app.domain.entities.Watchable as PlayableMedia
import app.domain.entities.needsDownload as requiresEntitlement
import app.domain.entities.resolvePlayback as resolveStream

import app.player.PlayerNetworking as MediaSourceFactory

import com.google.common.collect.ImmutableList

import player.media.ScaleMode as AspectRatio
import player.media.AudioTrack
import player.media.TrackFlag as Flag
import player.media.RealFrameRate as KnownFrameRate
import player.media.ClipMode as MediaExtent
import player.media.Player as MediaController
import player.media.TextTrack as SubtitleTrack
import player.media.Track
import player.media.UnknownFrameRate
import player.media.VideoTrack

import app.injection.KodeinInjection as AppDi

import java.util.Locale

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.direct
import org.kodein.di.instance

import registry.PlayerRegistry

import app.settings.PlayerSettings as PlayerPreferences

import playback.PlaybackStateHolder as PlayerState

import playback.PlayerDefaults

class PlayerController(
    @JvmField val stateHolder: PlayerState,
    preferences: PlayerPreferences,
) : MediaController {

    /**
     * SupervisorJob keeps one failed collector from cancelling the others. Launched work runs on
     * IO unless told otherwise, and release() cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val context: Context by AppDi.current().di.instance()

    /**
     * Holds the latest combined list, audio then subtitles then video.
     * PlayerListener.onTracksChanged writes it, and a collector copies it into stateHolder.tracks.
     */
    private val trackList = MutableStateFlow<List<Track>>(emptyList())

    /** The player's reports under the first commit's name for them (app/player's updateState writes its title). */
    val playbackState: PlayerState get() = stateHolder

    private val player: ExoPlayer

    init {
        val r = ExoPlayer.Builder(context)
        // play() and reset() move by these increments, e.g. a 10-second setting seeks 10,000 ms.
        r.setSeekForwardIncrementMs((preferences.fastForwardDuration as Duration).inWholeMilliseconds)
        r.setSeekBackIncrementMs((preferences.fastRewindDuration as Duration).inWholeMilliseconds)
        // The display's frame rate is never switched to match the content, and video is scaled to
        // fit its surface.
        r.setVideoChangeFrameRateStrategy(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF)
        r.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)

        val audioSink = TvRenderersFactory(context).apply {
            setExtensionRendererMode(1)
            forceEnableMediaCodecAsynchronousQueueing()
            setEnableDecoderFallback(true)
        }

        r.setRenderersFactory(audioSink)

        // Target buffer size in bytes, left unset below 8
        val duration = if ((preferences.bufferSize as Int) < 8) -1 else (preferences.bufferSize as Int) * 1000000

        // Despite its name, duration holds bytes: a setting of 50 gives 50,000,000, while 7 gives
        // -1 and the load control keeps its own default target. No back buffer is kept, so played
        // media is dropped and seeking backwards reloads it.
        val allocator = DefaultLoadControl.Builder()
            .setTargetBufferBytes(duration)
            .setBackBuffer(0, false)
            .build()

        r.setLoadControl(allocator)

        // The selector allows adaptive switches across MIME types, decoders and non-seamless audio
        // changes, and prefers the device's language for audio.
        val trackProvider = DefaultTrackSelector(context)
        val textOutputSettings = AudioOffloadPreferences.Builder()
            .setAudioOffloadMode(1)
            .setIsGaplessSupportRequired(false)
            .setIsSpeedChangeSupportRequired(false)
            .build()

        val textAudioParameters = trackProvider
            .parameters
            .buildUpon()
            .apply {
                setAllowAudioNonSeamlessAdaptiveness(true)
                setAllowVideoMixedMimeTypeAdaptiveness(true)
                setAllowAudioMixedDecoderSupportAdaptiveness(true)
                // Picks the highest bitrate the device supports instead of adapting to bandwidth.
                setForceHighestSupportedBitrate(true)
                val language: String? = Locale.getDefault().language
                // With no default language the preferred list is emptied, so no audio language is
                // favoured.
                if (language == null) {
                    setPreferredAudioLanguages()
                } else {
                    setPreferredAudioLanguages(language)
                }
            }
            .setAudioOffloadPreferences(textOutputSettings)
            .build()

        trackProvider.setParameters(textAudioParameters)

        r.setTrackSelector(trackProvider)

        player = r.build()

        // Playback starts by itself as soon as fetchMedia prepares a source.
        player.playWhenReady = true
    }

    /**
     * Property initializers and init blocks run in the order written, so everything from here down
     * sees the player built by the block above; engine in particular needs it assigned.
     */
    private val mediaSourceFactory = MediaSourceFactory(context)

    private val playerListener = PlayerListener()

    /**
     * Starts at -1. Collecting a StateFlow emits its current value first, so stateHolder.speed
     * reads -1 until the first playback-parameter change.
     */
    private val speedFlow = MutableStateFlow(-1f)

    /** The player as the handlers take it (Media3's ExoPlayerImpl under its minified name), one view for its surface. */
    private val engine = X1.G_2(player)

    init {
        val bridge = ControllerBridge(this)
        player.addListener(playerListener)
        // State, track and error changes reach stateHolder through the event handler.
        player.addListener(PlayerEventHandler(this, 0))
        // The bridge is published globally so other code can reach this controller; release() sets
        // it back to null.
        PlayerRegistry.bridge = bridge
        scope.launch(Dispatchers.IO) {
            trackList.collect { stateHolder.tracks.value = it }
        }
        scope.launch(Dispatchers.IO) {
            speedFlow.collect { stateHolder.speed.value = it }
        }
        // The position and the length, read from the player on Main every 250 ms (the screens' seek bar, the progress
        // saved): app/player's poll, until release() cancels the scope.
        scope.launch { poll(scope) }
    }

    /** The player's position and length into [stateHolder] (on Main: the position loop, app/player's PollStep). */
    fun readPosition() {
        // A negative position is raised to zero, and an unknown length (C.TIME_UNSET) becomes
        // zero, e.g. 12,345 ms gives 12.345 s.
        stateHolder.position.value = player.currentPosition.coerceAtLeast(0L).milliseconds
        stateHolder.duration.value = player.duration.takeIf { it != C.TIME_UNSET }?.milliseconds ?: Duration.ZERO
    }

    /**
     * Builds one entry per audio group from its first format only and skips groups whose format
     * has no id. A blank or missing label becomes e.g. "Track 2" for id 2, and selected follows
     * the group's selection.
     */
    private fun audioTracks(): List<AudioTrack> =
        player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_AUDIO }
            .mapNotNull { group ->
                val format = group.getTrackFormat(0)
                val id = format.id ?: return@mapNotNull null
                val selected = group.isSelected
                val label = format.label?.takeUnless { it.isBlank() } ?: "Track $id"
                val default = if ((format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0) Flag.Yes else Flag.No
                AudioTrack(id, selected, "", "", default, format.channelCount, label, format.language)
            }

    /**
     * Works like audioTracks and also reads the forced flag; the language is left null.
     */
    private fun subtitleTracks(): List<SubtitleTrack> =
        player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_TEXT }
            .mapNotNull { group ->
                val format = group.getTrackFormat(0)
                // Only subtitles that can be decoded are offered
                if (!SubtitleDecoderFactory.DEFAULT.supportsFormat(format)) return@mapNotNull null
                val id = format.id ?: return@mapNotNull null
                val selected = group.isSelected
                val label = format.label?.takeUnless { it.isBlank() } ?: "Track $id"
                val forced = if ((format.selectionFlags and C.SELECTION_FLAG_FORCED) != 0) Flag.Yes else Flag.No
                val default = if ((format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0) Flag.Yes else Flag.No
                SubtitleTrack(id, selected, "", "", default, forced, label, null)
            }

    private fun videoTracks(): List<VideoTrack> =
        player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_VIDEO }
            .mapNotNull { group ->
                val format = group.getTrackFormat(0)
                val id = format.id ?: return@mapNotNull null
                val selected = group.isSelected
                val default = if ((format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0) Flag.Yes else Flag.No
                val codecs = format.codecs ?: ""
                // -1 is Media3's Format.NO_VALUE, reported when the stream states no frame rate.
                val frameRate = if (format.frameRate == -1f) UnknownFrameRate.UNKNOWN else KnownFrameRate(format.frameRate)
                VideoTrack(id, selected, codecs, "", default, format.height, format.width, frameRate)
            }

    /**
     * Scans every format of every group of the given type, not just the first, and returns the
     * first whose id equals id, with its group and index. Returns null when none matches, e.g. an
     * id left over after the tracks changed.
     */
    private fun findTrack(groups: ImmutableList<Tracks.Group>, type: Int, id: Any): Pair<TrackGroup, Int>? {
        for (group in groups) {
            if (group.type != type) continue
            for (index in 0 until group.length) {
                val format = group.getTrackFormat(index)
                if (format.id == id) {
                    return Pair(group.mediaTrackGroup, index)
                }
            }
        }
        return null
    }

    override val snapshot get() = stateHolder

    /**
     * Toggles playback: pauses while playing, otherwise starts playing.
     */
    override fun prepare() {
        player.run {
            if (this.isPlaying) {
                this.pause()
            } else {
                this.play()
            }
        }
    }

    /**
     * Only records the chosen aspect ratio in stateHolder; nothing is registered on the player.
     */
    override fun addListener(ratio: AspectRatio) {
        stateHolder.aspectRatio.value = ratio
    }

    /**
     * Selects a subtitle track by format id. Null disables text entirely. An id re-enables text
     * and, if findTrack finds it, pins that one track; otherwise the selector chooses.
     * setOverrideForType replaces any earlier text override.
     */
    override fun setVideoSurface(id: Any?) {
        player.run {
            val newParameters = trackSelectionParameters.buildUpon().apply {
                this.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, id == null)
                if (id != null) {
                    val overrides = findTrack(currentTracks.groups, C.TRACK_TYPE_TEXT, id)
                    if (overrides != null) {
                        this.setOverrideForType(TrackSelectionOverride(overrides.first, overrides.second))
                    }
                }
            }.build()
            trackSelectionParameters = newParameters
        }
    }

    /**
     * Hands engine to the callback at once, on the calling thread; setEventHandler does the same.
     */
    override fun setErrorHandler(function: (Any) -> Unit) {
        function(engine)
    }

    override fun play() {
        // Skips ahead by the fast-forward increment given to the builder.
        player.seekForward()
    }

    /**
     * Same as setVideoSurface but for audio: null disables audio tracks, and a found id pins that
     * audio track.
     */
    override fun setMediaSource(id: Any?) {
        player.run {
            val newParameters = trackSelectionParameters.buildUpon().apply {
                this.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, id == null)
                if (id != null) {
                    val overrides = findTrack(currentTracks.groups, C.TRACK_TYPE_AUDIO, id)
                    if (overrides != null) {
                        this.setOverrideForType(TrackSelectionOverride(overrides.first, overrides.second))
                    }
                }
            }.build()
            trackSelectionParameters = newParameters
        }
    }

    override fun seekTo(position: Duration) {
        // Parts below a millisecond are truncated.
        player.seekTo(position.inWholeMilliseconds)
    }

    override suspend fun fetchMedia(media: PlayableMedia): Result<MediaExtent> {
        require(media is PlayableMedia)
        // The current item is stopped before resolving, so a failed resolution leaves the player
        // stopped instead of playing the previous media.
        withContext(Dispatchers.Main) {
            player.stop()
        }
        val stream = resolveStream(media)
        // A failure is only logged here; the same failed Result is still returned.
        stream.exceptionOrNull()?.let { error ->
            withContext(Dispatchers.Main) {
                Log.w("ExoPlayerController", error)
            }
        }
        // Each mapCatching stage turns any thrown exception into a failed Result, so a stage runs
        // only when every earlier one succeeded.
        return stream
            .onSuccess { Log.i("ExoPlayerController", "Play media with url $it") }
            .mapCatching { playerMedia ->
                val loaderConfig: MediaSource.Factory = when {
                    // Uses HLS when the URL ends in m3u8 in any letter case, e.g. .../index.M3U8.
                    // A query string after the extension sends the URL to the default factory.
                    playerMedia.toString().endsWith("m3u8", ignoreCase = true) -> mediaSourceFactory.hlsMediaSourceFactory
                    else -> mediaSourceFactory.loadControlFactory
                }

                // Media that needs no entitlement plays in full.
                val clipping = if (!media.requiresEntitlement()) {
                    MediaItem.ClippingConfiguration.Builder().build()
                } else {
                    val accountRepository = AppDi.current().direct.instance<AccountRepository>()
                    val entitlement = accountRepository.loadStatus().mapCatching {
                        require(it is ActiveEntitlement) { "This account has no Vidora+ entitlement" }
                    }
                    // A failed status load and any status other than ActiveEntitlement both lead
                    // to the preview clip.
                    if (entitlement.exceptionOrNull() == null) {
                        MediaItem.ClippingConfiguration.Builder().build()
                    } else {
                        // Without the entitlement only a preview is played
                        val previewClipping = MediaItem.ClippingConfiguration.Builder()
                        // The preview ends PREVIEW_DURATION after the item's default position
                        // rather than after zero.
                        previewClipping.setRelativeToDefaultPosition(true)
                        previewClipping.setEndPositionMs(PlayerDefaults.PREVIEW_DURATION.inWholeMilliseconds)
                        previewClipping.build()
                    }
                }

                val mediaItem = MediaItem.Builder()
                    .setUri(playerMedia.toString())
                    .setClippingConfiguration(clipping)
                    .build()
                loaderConfig.createMediaSource(mediaItem)
            }
            .mapCatching { mediaSource ->
                // Resume from the saved position unless less than five minutes remain
                val startPosition = media.playback
                    ?.takeUnless { it.duration - it.position < 5.minutes }
                    ?.let { it.position.inWholeMilliseconds.coerceAtLeast(0L) }
                // For example, a 60-minute item saved at 40 min starts at 2,400,000 ms, one saved
                // at 57 min (3 min left) starts at the default position, and so does media with no
                // playback record. The player is touched only on Main.
                withContext(Dispatchers.Main) {
                    if (startPosition != null) {
                        player.setMediaSource(mediaSource, startPosition)
                    } else {
                        player.setMediaSource(mediaSource)
                    }
                    // Because playWhenReady is already true, prepare() both loads the source and
                    // starts playback.
                    player.prepare()
                }
                // Passes the source on so the last stage can read its clipping.
                mediaSource
            }
            .mapCatching { mediaSource ->
                if (mediaSource.mediaItem.clippingConfiguration.endPositionMs == C.TIME_END_OF_SOURCE) {
                    // An unclipped item keeps the default end, C.TIME_END_OF_SOURCE, and reports
                    // Full; the preview clip reports Clipped.
                    MediaExtent.Full
                } else {
                    MediaExtent.Clipped
                }
            }
    }

    override fun reset() {
        // Moves back by the rewind increment given to the builder.
        player.seekBack()
    }

    override fun setEventHandler(function: (Any) -> Unit) {
        function(engine)
    }

    /**
     * resume() and pause() set the play state directly, unlike prepare(), which toggles it.
     */
    override fun resume() {
        player.play()
    }

    override fun pause() {
        player.pause()
    }

    /**
     * The bridge is cleared first, then the player is emptied, detached and released, and only
     * then is the scope cancelled, which ends the collectors and the polling loop. The controller
     * must not be used afterwards.
     */
    override fun release() {
        PlayerRegistry.bridge = null
        player.stop()
        player.clearMediaItems()
        player.clearVideoSurface()
        player.removeListener(playerListener)
        player.release()
        scope.cancel()
        System.gc()
        System.runFinalization()
    }

    override fun stop() {
        // Keeps the media item in the player, unlike release().
        player.stop()
    }

    companion object {
        /** The track lists as the event handler publishes them. */
        @JvmStatic
        fun audioTrackList(controller: PlayerController) = ArrayList(controller.audioTracks())

        /**
         * Each call rebuilds the list from the player's current tracks and returns it as a new
         * ArrayList.
         */
        @JvmStatic
        fun subtitleTrackList(controller: PlayerController) = ArrayList(controller.subtitleTracks())

        @JvmStatic
        fun videoTrackList(controller: PlayerController) = ArrayList(controller.videoTracks())
    }

    /**
     * Added in the second init block and removed in release(). Both callbacks only update the
     * flows, which the collectors forward to stateHolder.
     */
    inner class PlayerListener : Player.Listener {

        override fun onTracksChanged(tracks: Tracks) {
            // Rebuilds the lists from player.currentTracks rather than from the tracks argument.
            trackList.value = audioTracks() + subtitleTracks() + videoTracks()
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            speedFlow.value = playbackParameters.speed
        }
    }
}
