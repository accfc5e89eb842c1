/*
 * Loads a chunk holding a single sample: every byte from the DataSource is copied unparsed into
 * the track output for sampleFormatTrackType and committed as one sample at startTimeUs. Sample
 * queues are reset to offset 0 first, and cancelLoad does nothing, so a load runs until end of
 * input or an exception.
 */
package app.media.extractor

import common.Format
import datasource.DataSource
import datasource.DataSpec
import extraction.ChunkExtractorInput
import java.io.IOException

/**
 * A [MediaChunk] with a single sample.
 */
class SingleSampleChunk(
    dataSource: DataSource,
    dataSpec: DataSpec,
    trackFormat: Format,
    trackSelectionReason: Int,
    trackSelectionData: Any?,
    startTimeUs: Long,
    endTimeUs: Long,
    chunkIndex: Long,
    val sampleFormatTrackType: Int,
    val sampleFormat: Format
) : MediaChunk(
    dataSource,
    dataSpec,
    trackFormat,
    trackSelectionReason,
    trackSelectionData,
    startTimeUs,
    endTimeUs,
    -9223372036854775807L,
    -9223372036854775807L,
    chunkIndex

) {
    var nextLoadPosition: Long = 0
    var loadCompleted = false

    @Throws(IOException::class)
    override fun load() {
        val dataSource = this.dataSource
        val chunkOutput = this.chunkOutput!!
        chunkOutput.sampleQueues.forEach {
            if (it.offset != 0L) {
                it.offset = 0L
                it.shouldSpliceIn = true
            }
        }

        val trackOutput: extraction.TrackOutput = chunkOutput.track(sampleFormatTrackType)
        trackOutput.format(sampleFormat)
        try {
            val length = dataSource.open(dataSpec.subrange(nextLoadPosition))
            // A length of -1 is passed on as is; otherwise it becomes an absolute end, e.g. length
            // 5,000 from position 1,000 gives 6,000.
            val input = ChunkExtractorInput(this.dataSource, nextLoadPosition, if (length != -1L) length + nextLoadPosition else length)
            var read = 0
            // The first pass adds 0 and each later pass adds the previous read: reads of 4,096 and
            // 1,000 and then -1, starting from 0, leave nextLoadPosition at 5,096.
            while (read != -1) {
                nextLoadPosition += read
                read = trackOutput.sampleData(input, Int.MAX_VALUE, true)
            }
            // The size counts from the chunk start, including bytes from an earlier attempt, since
            // nextLoadPosition is never reset.
            val sampleSize = nextLoadPosition.toInt()

            trackOutput.sampleMetadata(startTimeUs, 1, sampleSize, 0, null)
        } finally {
            kotlin.jvm.internal.l_2.p(dataSource)
        }
        loadCompleted = true
    }

    override fun cancelLoad() {
    }

    override fun isLoadCompleted(): Boolean {
        return loadCompleted
    }


}
