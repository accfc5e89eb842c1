/*
 * Serves as the Demuxer's output: each track the Demuxer announces gets a TrackOutput whose writes
 * go to its fallback output or to the current ChunkOutput's output for its type. seek must run
 * before reading; its first call initializes the Demuxer with this object, and later calls
 * reposition the Demuxer and rebind every existing track to the new target. endTracks freezes the
 * track set by collecting one format per track.
 */
package app.media.extractor

import android.util.SparseArray
import common.Format
import extraction.Demuxer
import extraction.Extractor
import extraction.ExtractorOutput
import extraction.ScratchBuffer
import runtime.SamplePool

class SeekingExtractor(val extractor: Demuxer,
                       val primaryTrackId: Int,
                       val primaryFormat: Format?) : Extractor , CategoryLike {

    /**
     * Keyed by track id; SparseArray iterates in ascending key order, which fixes the order of
     * formats.
     */
    val trackOutputs = SparseArray<TrackOutput>()

    var extractorOutput: ExtractorOutput? = null

    var prepared = false

    var seekMap : SeekMap? = null

    var formats: Array<Format>? = null

    /**
     * Holds the last endPositionUs given to seek, applied to tracks created afterwards.
     */
    var seekPositionUs : Long = 0L

    fun seek(
        seekMap: SeekMap?,
        startPositionUs: Long,
        endPositionUs: Long,
    ) {
        this.seekMap = seekMap
        this.seekPositionUs = endPositionUs
        if (prepared) {
            // Without a start time the Demuxer is sent back to 0.
            extractor.seek(0L, if (startPositionUs != -9223372036854775807L) startPositionUs else 0L)
            for (i in 0..< trackOutputs.size()) {
                trackOutputs.valueAt(i).let {
                    if (seekMap == null) {
                        it.output = it.fallbackOutput
                    } else {
                        it.endTimeUs = endPositionUs
                        // Each existing track gets the new target's output for its type and
                        // resends any format it already knows to that output.
                        val output = (seekMap as ChunkOutput).track(it.type)
                        it.output = output
                        val format = it.format
                        if (format != null) {
                            output.format(format)
                        }
                    }
                }
            }
            return
        }
        // First call: attach this output to the extractor.
        extractor.initialize(this)
        if (startPositionUs != -9223372036854775807L) {
            extractor.seek(0L, startPositionUs)
        }
        prepared = true
    }

    override fun onExtractorOutput(c: ExtractorOutput) {
        this.extractorOutput = c
    }

    override fun endTracks() {
        val formats = arrayOfNulls<Format>(trackOutputs.size())
        for (i in formats.indices) {
            // Throws NullPointerException if any track still has no format.
            formats[i] = trackOutputs.valueAt(i).format!!
        }
        @Suppress("UNCHECKED_CAST")
        this.formats = formats as Array<Format>
    }

    override fun track(id: Int, type: Int): extraction.TrackOutput {
        var trackOutput = trackOutputs[id]
        if (trackOutput == null) {
            // Creating a new track after endTracks fails this check with IllegalStateException.
            check(formats == null)
            // The primary format is preset only when the track type equals primaryTrackId.
            trackOutput = TrackOutput(id, type, if (type == primaryTrackId) primaryFormat else null)
            val seekMap = this.seekMap
            if (seekMap == null) {
                trackOutput.output = trackOutput.fallbackOutput
            } else {
                trackOutput.endTimeUs = seekPositionUs
                val output = (seekMap as ChunkOutput).track(type)
                trackOutput.output = output
                val format = trackOutput.format
                if (format != null) {
                    output.format(format)
                }
            }
            trackOutputs.put(id, trackOutput)
        }
        return trackOutput
    }

    companion object {

        @JvmField
        val SAMPLE_POOL = SamplePool(3)

        @JvmField
        val SCRATCH_BUFFER = ScratchBuffer()
    }
}
