/*
 * Packs several unrelated zero-argument lambdas into one class, each with one captured value. The
 * kind number picks the body in invoke, which either builds objects from the payload or reads its
 * state values. Kinds 6 and 10 are sent on to checkState, and kind 8 and any kind outside 0 to 11
 * to buildList. The payload's real type must match its kind, or the cast throws
 * ClassCastException.
 */
package app.input.commands

import android.view.inputmethod.BaseInputConnection
import app.cards.ui.MutableSearchState
import app.cards.ui.SearchState
import app.channel.ChannelViewModel
import app.domain.entities.MediaItem
import ui.epg.EpgViewState
import app.home.ListeningControl
import app.mainthread.DrawableCallback
import app.mainthread.DrawablePainter
import app.trending.TrendingViewModel
import app.ui.playback.PlaybackState
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowModel
import control.PlaybackController
import guide.EpgDialogState
import labels.labelFor
import playback.PlaybackStateHolder
import player.isNotNullOrBlank
import screen.ScreenState
import player.media.EstimatedFrameRate
import player.media.RealFrameRate
import player.media.ResolutionPresets
import kotlin.math.abs

/**
 * Lambdas sharing one class: [kind] selects the body and [payload] is the captured value.
 */
internal class DispatchLambda(private val payload: Any?, private val kind: Int) : () -> Any? {
    /**
     * The result type depends on kind, so callers must cast it to what that kind produces.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BaseInputConnection((payload as InputHolder).view, false)
        1 -> payload as ScreenState
        2 -> (payload as EpgDialogState).selectedChannel.value
        3 -> DrawableCallback(payload as DrawablePainter)
        4 -> (payload as SearchState).error.value
        5 -> {
            val state = MutableSearchState()
            val row = payload as RowModel
            state.type.value = row.type
            // An EagerRow supplies its own title, while a LazyRow's title is looked up with
            // labelFor from its source.
            state.title.value = when (row) {
                is EagerRow -> row.title
                is LazyRow -> labelFor(row.source)
            }
            state
        }
        6 -> checkState()
        // getOrNull returns null, rather than throwing, when the selector's index is outside the
        // epgs list.
        7 -> (payload as PlaybackState).let { it.epgs.value.getOrNull(it.selector.select()) }
        8 -> buildList()
        9 -> (payload as PlaybackController).stop()
        10 -> checkState()
        11 -> TrendingViewModel(payload as MediaItem)
        else -> buildList()
    }

    /**
     * Only kinds 6 and 10 reach here, so the else branch serves kind 10: true when the control is
     * disabled and its player is not busy.
     */
    private fun checkState(): Boolean = when (kind) {
        6 -> (payload as EpgViewState).selectedDay.value.isNotEmpty()
        else -> (payload as ListeningControl).let { it.enabled.value == false && !it.player.value.isBusy() }
    }

    /**
     * Kind 8 returns the channel list; every other kind that reaches here builds the playback info
     * strings.
     */
    private fun buildList(): List<*> = when (kind) {
        8 -> (payload as ChannelViewModel).channels.value
        else -> {
            val holder = payload as PlaybackStateHolder
            // Title, nearest resolution preset, frame rate and audio channel layout of the selected tracks.
            kotlin.collections.buildList<String> {
                if (holder.title.value.isNotNullOrBlank()) {
                    add(holder.title.value ?: "")
                }
                val video = holder.videoTracks.value.firstOrNull { it.selected }
                val audio = holder.audioTracks.value.firstOrNull { it.selected }
                if (video != null) {
                    val pixels = video.width * video.height
                    // Picks the preset key whose pixel count is nearest, e.g. 1920 by 1080 gives
                    // 2,073,600 pixels to compare; minBy throws if the preset map is empty.
                    add(ResolutionPresets.presets.entries.minBy { abs(it.value - pixels) }.key)
                }
                // With no selected video track, rate is null and no frame rate is added; estimated
                // rates get a leading tilde.
                when (val rate = video?.frameRate) {
                    is EstimatedFrameRate -> add("~%.1f".format(rate.value) + " Hz")
                    is RealFrameRate -> add("%.1f".format(rate.value) + " Hz")
                    else -> Unit
                }
                if (audio != null) {
                    val channels = audio.channelCount
                    // Zero or negative channel counts add nothing; 1 gives MONO, 2 STEREO, 6 gives
                    // "5.1" and 3 gives "2.1".
                    if (channels > 0) {
                        add(if (channels == 1) "MONO" else if (channels == 2) "STEREO" else "${channels - 1}.1")
                    }
                }
            }
        }
    }
}
