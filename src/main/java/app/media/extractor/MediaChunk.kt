package app.media.extractor

import common.Format
import datasource.DataSource
import datasource.DataSpec

/**
 * The clipped times are kept apart from the start and end times.
 */
abstract class MediaChunk(
    dataSource: DataSource,
    dataSpec: DataSpec,
    trackFormat: Format,
    trackSelectionReason: Int,
    trackSelectionData: Any?,
    startTimeUs: Long,
    endTimeUs: Long,
    val clippedStartTimeUs: Long,
    val clippedEndTimeUs: Long,
    chunkIndex: Long, ) : BaseChunk(
    dataSource,
    dataSpec,
    trackFormat,
    trackSelectionReason,
    trackSelectionData,
    startTimeUs,
    endTimeUs,
    chunkIndex) {

    /**
     * The output to which this chunk will write extracted samples.
     */
    var chunkOutput: ChunkOutput? = null

    /**
     * Per-format sample indices, read through [getSegmentIndex].
     */
    var segmentIndices: IntArray? = null

    /**
     * Returns the entry of [segmentIndices] for `formatIndex`.
     */
    fun getSegmentIndex(formatIndex: Int): Int {
        // Throws if segmentIndices is still null or formatIndex is outside its range.
        return segmentIndices!![formatIndex]
    }
}
