// Stand-in for the state of Media3's ChunkSampleStream (androidx.media3.exoplayer.source.chunk, private there) that
// app/media/extractor's TrackSampleStream, one of its embedded streams, reads, written from it: the event dispatcher,
// the embedded tracks' types ([trackGroups]), formats and selected flags ([loadedFlags]), the last seek position,
// whether loading finished or a reset is pending, and the canceled chunk whose indexes reads stop at.
package app.media.extractor

import androidx.media3.common.Format
import androidx.media3.exoplayer.source.MediaSourceEventListener

interface SourceOwner {
    val eventDispatcher: MediaSourceEventListener.EventDispatcher
    val trackGroups: IntArray
    val formats: Array<Format>
    val lastChunkTimeUs: Long
    val loadingFinished: Boolean
    val chunk: MediaChunk?
    val loadedFlags: BooleanArray

    fun isPendingReset(): Boolean
}
