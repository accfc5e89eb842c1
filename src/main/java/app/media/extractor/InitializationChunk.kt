/*
 * Loads an initialization segment into a SeekingExtractor's Demuxer, as chunk type 2 with the
 * constant -9223372036854775807L for both times. The first call hands the current seekMap to the
 * extractor, and while it is null tracks bind to their fallback outputs. Later calls resume from
 * loadPosition, no completion flag is kept, and cancelLoad only stops the read loop.
 */
package app.media.extractor

import common.Format
import datasource.DataSource
import datasource.DataSpec
import extraction.ChunkExtractorInput
import java.io.IOException

class InitializationChunk(
    dataSource: DataSource,
    dataSpec: DataSpec,
    trackFormat: Format,
    trackSelectionReason: Int,
    trackSelectionData: Any?, val extractorOutput: CategoryLike
) :  LoadableChunk(
    dataSource,
    dataSpec,
    2,
    trackFormat,
    trackSelectionReason,
    trackSelectionData,
    -9223372036854775807L,
    -9223372036854775807L) {

    @Volatile
    var loadCanceled : Boolean = false

    var seekMap : SeekMap? = null
    var loadPosition : Long = 0

    override fun cancelLoad() {
        loadCanceled = true
    }

    @Throws(IOException::class)
    override fun load() {

        // Because the start passed is that same constant, the extractor's first seek does no
        // Demuxer seek, and a later one seeks to 0.
        if (loadPosition == 0L) {
            // Configure the output and set it as the target for the extractor.
           (extractorOutput as SeekingExtractor).seek(seekMap, -9223372036854775807L, -9223372036854775807L)
        }
        try {
            // Create and open the input.
            val loadDataSpec = dataSpec.subrange(loadPosition)
            val input = ChunkExtractorInput(
                dataSource,
                loadDataSpec.position,
                dataSource.open(loadDataSpec)
            )

            try {
                // The extractor returns 0 while there is more to read.
                var result = 0
                while (result == 0 && !loadCanceled) {
                    result = (extractorOutput as SeekingExtractor).extractor.read(input, SeekingExtractor.SCRATCH_BUFFER)
                }
               // A result of 1 throws IllegalStateException; a canceled load exits with 0 and
               // passes.
               check(result != 1)

            } finally {
                // Stored relative to dataSpec.position even on failure, so a retry resumes after
                // the bytes already read.
                loadPosition = input.position - dataSpec.position
            }
        } finally {
            kotlin.jvm.internal.l_2.p(dataSource)
        }

    }
}
