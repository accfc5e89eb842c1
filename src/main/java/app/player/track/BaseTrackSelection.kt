/*
 * Holds the shared part of a track selection over a TrackFormatGroup: the chosen formats sorted by
 * a FormatComparator, their group indices in that sorted order, and a blacklist expiry for each
 * track. Subclasses supply getSelectedIndex(), which selectedFormat and selectedGroupIndex read
 * through. Lookups by format compare identity, while lookups by group index compare values, and
 * both return -1 when nothing matches. Equality and the cached hash depend only on the group and
 * the index array.
 */
package app.player.track

import android.os.SystemClock
import chunks.LoadChunk
import media.TrackFormat
import media.TrackFormatGroup
import sorting.FormatComparator

abstract class BaseTrackSelection(
    final override val trackGroup: TrackFormatGroup,
    trackIndices: IntArray,
) : TrackSelection {

    final override val length: Int
    val tracks: Array<TrackFormat>
    val indices: IntArray
    val blacklistUntil: LongArray

    var hashCodeCache: Int = 0

    init {
        // An empty index array throws IllegalArgumentException.
        require(trackIndices.isNotEmpty())
        length = trackIndices.size
        tracks = Array(length) { trackGroup.formats[trackIndices[it]] }
        tracks.sortWith(FormatComparator(2))
        // The indices are rebuilt from the sorted tracks, so indices[i] always matches tracks[i].
        // Copying trackIndices directly would misalign the two arrays after the sort.
        indices = IntArray(length) { trackGroup.indexOf(tracks[it]) }
        // Zero expiries leave every track unblacklisted for any positive nowMs.
        blacklistUntil = LongArray(length)
    }

    final override val selectedFormat: TrackFormat
        get() = tracks[getSelectedIndex()]

    final override val selectedGroupIndex: Int
        get() = indices[getSelectedIndex()]

    final override fun getFormat(index: Int): TrackFormat = tracks[index]

    final override fun getGroupIndex(index: Int): Int = indices[index]

    final override fun indexOfTrack(format: TrackFormat): Int {
        for (i in 0 until length) {
            if (tracks[i] === format) return i
        }
        return -1
    }

    final override fun indexOfGroupIndex(groupIndex: Int): Int {
        for (i in 0 until length) {
            if (indices[i] == groupIndex) return i
        }
        return -1
    }

    override fun enable() {
    }

    override fun disable() {
    }

    final override fun onPlaybackResumed() {
    }
    final override fun onPlaybackPaused() {
    }

    override fun onPlaybackSpeed(speed: Float) {
    }

    final override fun onEnable(enable: Boolean) {
    }

    final override fun isBlacklisted(index: Int, nowMs: Long): Boolean {
        return blacklistUntil[index] > nowMs
    }

    final override fun blacklistTrack(index: Int, durationMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Refuses only when this track is not yet blacklisted and every other track is, so at
        // least one track stays usable. A track that is already blacklisted can always be
        // extended.
        if (!isBlacklisted(index, now) && !anyCandidateNotBlacklisted(exceptIndex = index, now)) {
            return false
        }
        // Example: now 1000 and durationMs 500 give end 1500. Because of maxOf, a shorter new
        // duration never cuts an existing expiry.
        val end = now + durationMs
        // the sum saturates at Long.MAX_VALUE when it overflows
        blacklistUntil[index] =
            maxOf(blacklistUntil[index], if (((durationMs xor end) and (now xor end)) < 0L) Long.MAX_VALUE else end)
        return true
    }

    private fun anyCandidateNotBlacklisted(exceptIndex: Int, now: Long): Boolean {
        for (i in 0 until length) {
            if (i != exceptIndex && !isBlacklisted(i, now)) return true
        }
        return false
    }

    final override fun shouldCancelLoad(
        playbackPositionUs: Long,
        loadingChunk: LoadChunk,
        queue: List<*>
    ): Boolean {
        return false
    }

    override fun evaluateQueueSize(playbackPositionUs: Long, queue: List<*>): Int {
        return queue.size
    }

    final override fun hashCode(): Int {
        // Zero also marks the hash as not yet computed, so a real hash of 0 is recomputed on every
        // call.
        if (hashCodeCache == 0) {
            // The group and the indices are hashed the same way equals() below compares them.
            hashCodeCache =
                31 * trackGroup.hashCode() + indices.contentHashCode()
        }
        return hashCodeCache
    }

    final override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Requires an exact class match, so instances of different subclasses are never equal,
        // even with the same tracks.
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val other = obj as BaseTrackSelection
        return trackGroup == other.trackGroup && indices.contentEquals(other.indices)
    }
}
