/*
 * Exposes one track's SampleQueue as a SampleStream, with the owner supplying reset state, loading
 * status and the current chunk. Reads and skips stop at the current chunk's segment index for
 * trackIndex + 1, so the reader cannot pass that boundary. The first read, or the first skip of at
 * least one sample, reports the track's format downstream, and only once per instance.
 */
package app.media.extractor

import app.player.source.SampleQueue
import app.player.source.SampleStream
import decoder.DecoderInputBuffer
import playback.FormatHolder
import kotlin.math.min

class TrackSampleStream(val owner: SourceOwner, val source: SourceOwner, val sampleQueue: SampleQueue, val trackIndex: Int) : SampleStream {

    var formatNotified  = false

    fun notifyDownstreamFormat() {
        if (!formatNotified) {
            owner.eventDispatcher.downstreamFormatChanged(
                owner.trackGroups[trackIndex],
                owner.formats[trackIndex],
                0, null,
                owner.lastChunkTimeUs
            )
            formatNotified = true
        }
    }

    override fun isReady(): Boolean {
        return !owner.isPendingReset() && sampleQueue.isReady(owner.loadingFinished)
    }

    override fun maybeThrowError() {
    }

    override fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: Int
    ): Int {
        if (owner.isPendingReset()) {
            return -3
        }
        val chunk = owner.chunk
        // Example: with a segment index of 10, readIndex 10 returns -3 without reading, while
        // readIndex 9 goes on to read.
        if (chunk != null && chunk.getSegmentIndex(trackIndex + 1) <= sampleQueue.readIndex) {
            return -3
        }
        notifyDownstreamFormat()
        return sampleQueue.read(formatHolder, buffer, readFlags, owner.loadingFinished)
    }

    override fun skipData(positionUs: Long): Int {
        if (owner.isPendingReset()) {
            return 0
        }
        var skipCount = sampleQueue.skipCount(positionUs, owner.loadingFinished)
        val startChunk = owner.chunk
        if (startChunk != null) {
            // Example: skipCount 7, a segment index of 10 and readIndex 6 skip only 4 samples.
            skipCount = min(skipCount, startChunk.getSegmentIndex(trackIndex +1 ) - sampleQueue.readIndex)
        }
        sampleQueue.skip(skipCount)
        if (skipCount > 0) {
            notifyDownstreamFormat()
        }
        return skipCount
    }

    fun clearLoadedFlag() {
        // Throws IllegalStateException unless the flag is set.
        check(owner.loadedFlags[trackIndex])
        owner.loadedFlags[trackIndex] = false
    }
}
