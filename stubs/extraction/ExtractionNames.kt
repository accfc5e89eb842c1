// Media3's extractor names (androidx.media3.extractor) under the names app/media/extractor's copies of its chunk
// extraction (SeekingExtractor, BundledChunkExtractor's copy, and InitializationChunk) take them by: the extractor
// (Demuxer), a track's output, the position holder (ScratchBuffer), the chunk's input; the seek map the extractor
// hands its output is named ExtractorOutput, and the extractor output itself Extractor, its seekMap(seekMap) as
// onExtractorOutput.
package extraction

typealias Demuxer = androidx.media3.extractor.Extractor

typealias TrackOutput = androidx.media3.extractor.TrackOutput

typealias ScratchBuffer = androidx.media3.extractor.PositionHolder

typealias ChunkExtractorInput = androidx.media3.extractor.DefaultExtractorInput

typealias ExtractorOutput = androidx.media3.extractor.SeekMap

/** Media3's ExtractorOutput, which the extractor hands its seek map through [onExtractorOutput]. */
interface Extractor : androidx.media3.extractor.ExtractorOutput {
    fun onExtractorOutput(c: ExtractorOutput)

    override fun seekMap(seekMap: androidx.media3.extractor.SeekMap) = onExtractorOutput(seekMap)
}
