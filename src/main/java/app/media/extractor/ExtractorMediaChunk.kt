/*
 * Loads one media chunk by streaming its bytes from a DataSource into the Demuxer held by a
 * SeekingExtractor, which routes extracted samples to the chunk's ChunkOutput. Only the first load
 * call shifts the sample queues and seeks the extractor to the clipped range; later calls resume
 * from loadPosition. cancelLoad only raises a flag that the read loop polls. For tiled image
 * formats, extra samples are then written to track type 4.
 */
package app.media.extractor

import androidx.media3.common.C
import common.Format
import common.MimeUtils
import datasource.DataSource
import datasource.DataSpec
import extraction.ChunkExtractorInput
import java.io.IOException
import util.SampleStub

/**
 * A [MediaChunk] whose samples are read through a [SeekingExtractor].
 */
class ExtractorMediaChunk(
    dataSource: DataSource,
    dataSpec: DataSpec,
    trackFormat: Format,
    trackSelectionReason: Int,
    trackSelectionData: Any?,
    startTimeUs: Long,
    endTimeUs: Long,
    clippedStartTimeUs: Long,
    clippedEndTimeUs: Long,
    chunkIndex: Long,
    val trackType: Int,
    /** Offset set on the sample queues and subtracted from the clipped times.  */
    val chunkStartOffset: Long,
    val extractorOutput : CategoryLike
) : MediaChunk(
    dataSource,
    dataSpec,
    trackFormat,
    trackSelectionReason,
    trackSelectionData,
    startTimeUs,
    endTimeUs,
    clippedStartTimeUs,
    clippedEndTimeUs,
    chunkIndex
) {
    /**
     * Bytes loaded so far; a retried load resumes from this position.
     */
    var loadPosition : Long = 0

    /**
     * Volatile so a write made by cancelLoad on another thread is seen by the read loop in load.
     */
    @Volatile
    var loadCanceled : Boolean = false
    var loadCompleted : Boolean = false

    override fun cancelLoad() {
        loadCanceled = true
    }

    override fun bytesLoaded(): Long {
        return loadPosition
    }

    override fun isLoadCompleted(): Boolean {
        return loadCompleted
    }

    fun maybeAddTileGridFormat(output: ChunkOutput) {
        val format = this.format
        if (!MimeUtils.isImage(format.sampleMimeType)) {
            return
        }

        val tileCountHorizontal = format.tileCountHorizontal
        val tileCountVertical = format.tileCountVertical
        // Only grids of more than one tile go on; a -1 paired with a count of 1 also returns here,
        // before the -1 check.
        if (tileCountHorizontal <= 1 && tileCountVertical <= 1) {
            return
        }
        if (tileCountHorizontal == -1 || tileCountVertical == -1) {
            return  // The tiling metadata has been misconfigured.
        }
        val tileTrackOutput = output.track(4)
        val numberOfTiles = tileCountHorizontal * tileCountVertical
        // Example: a 2x3 grid over a chunk from 0 to 6,000,000 us gives 6 tiles of 1,000,000 us,
        // and the loop writes samples at 1,000,000 through 5,000,000; index 0 gets none here.
        val tileTimeUs = (endTimeUs - startTimeUs) / numberOfTiles
        var tileIndex = 1
        while (tileIndex < numberOfTiles) {
            tileTrackOutput.writeSampleData(0, SampleStub())
            tileTrackOutput.sampleMetadata(
                tileIndex * tileTimeUs,
                0,
                0,
                0,
                null
            )
            tileIndex++
        }
    }

    @Throws(IOException::class)
    override fun load() {
        val chunkOutput = this.chunkOutput!!
        // Setup runs only before any byte has loaded, so a retry that resumes mid-chunk neither
        // resets the queues nor seeks the extractor again.
        if (loadPosition == 0L) {
            // Configure the output and set it as the target for the extractor.
            chunkOutput.sampleQueues.forEach {
                // Only queues whose offset actually changes are marked to splice in.
                if (it.offset != chunkStartOffset) {
                    it.offset = chunkStartOffset
                    it.shouldSpliceIn = true
                }
            }

            // Clipped times become relative to chunkStartOffset: a clipped start of 10,000,000
            // with an offset of 2,000,000 gives 8,000,000, and TIME_UNSET passes through
            // unchanged.
            val start =
                if (clippedStartTimeUs == C.TIME_UNSET) C.TIME_UNSET else clippedStartTimeUs - chunkStartOffset
            val end =
                if (clippedEndTimeUs == C.TIME_UNSET) C.TIME_UNSET else clippedEndTimeUs - chunkStartOffset
            (extractorOutput as SeekingExtractor).seek(
                chunkOutput,
               start,
               end
            )

        }
        try {
            // Create and open the input.
            val loadDataSpec = dataSpec.subrange(loadPosition)
            val input = ChunkExtractorInput(
                dataSource,
                loadDataSpec.position,
                dataSource.open(loadDataSpec))

            try {
                // Load and decode the sample data; the extractor returns 0 while there is more to read.
                var result = 0
                while (result == 0 && !loadCanceled) {
                    result = (extractorOutput as SeekingExtractor).extractor.read(input, SeekingExtractor.SCRATCH_BUFFER)
                }
               // A result of 1 throws IllegalStateException and skips the tile step; a canceled
               // load leaves result at 0, which passes.
               check(result != 1)

                this.maybeAddTileGridFormat(chunkOutput)
            } finally {
                // Runs even when reading throws and records bytes relative to the chunk start:
                // dataSpec.position 1,000 and input.position 5,000 give 4,000, where a retry's
                // subrange resumes.
                loadPosition = (input.position - dataSpec.position)

            }
        } finally {
            kotlin.jvm.internal.l_2.p(dataSource)
        }
        // Not reached when load throws, so a failed load stays incomplete.
        loadCompleted = !loadCanceled
    }
}
