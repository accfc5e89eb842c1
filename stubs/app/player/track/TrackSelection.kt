// Stand-in for ExoPlayer's track selection interface in its ExoPlayer 2 form, which app/player/track's
// BaseTrackSelection implements, written from its overrides and calls (Media3's TrackSelection and ExoTrackSelection
// declare the group, length and selected format as methods, which a Kotlin property can't override, and name
// blacklisting exclusion); a group's formats read through its public getFormat (TrackGroup keeps them private).
package app.player.track

import chunks.LoadChunk
import media.TrackFormat
import media.TrackFormatGroup

interface TrackSelection {
    val trackGroup: TrackFormatGroup
    val length: Int
    val selectedFormat: TrackFormat
    val selectedGroupIndex: Int

    fun getFormat(index: Int): TrackFormat

    fun getGroupIndex(index: Int): Int

    fun indexOfTrack(format: TrackFormat): Int

    fun indexOfGroupIndex(groupIndex: Int): Int

    fun getSelectedIndex(): Int

    fun enable()

    fun disable()

    fun onPlaybackResumed()

    fun onPlaybackPaused()

    fun onPlaybackSpeed(speed: Float)

    fun onEnable(enable: Boolean)

    fun isBlacklisted(index: Int, nowMs: Long): Boolean

    fun blacklistTrack(index: Int, durationMs: Long): Boolean

    fun shouldCancelLoad(playbackPositionUs: Long, loadingChunk: LoadChunk, queue: List<*>): Boolean

    fun evaluateQueueSize(playbackPositionUs: Long, queue: List<*>): Int
}

val TrackFormatGroup.formats: Array<TrackFormat>
    get() = Array(length) { getFormat(it) }
