// Media3's chunk names (androidx.media3.exoplayer.source.chunk) under the names app/media/extractor's
// InitializationChunk and SeekingExtractor take them by: LoadableChunk is its Chunk (a loadable piece of a
// stream), SeekMap the track output provider a chunk extractor is bound to (BaseMediaChunkOutput is one), and a
// chunk output's track of a type (its id, which BaseMediaChunkOutput ignores, left 0); an extractor's init as initialize.
package app.media.extractor

import androidx.media3.extractor.TrackOutput

typealias LoadableChunk = androidx.media3.exoplayer.source.chunk.Chunk

typealias SeekMap = androidx.media3.exoplayer.source.chunk.ChunkExtractor.TrackOutputProvider

/** track(0, type) */
fun ChunkOutput.track(type: Int): TrackOutput = track(0, type)

/** Extractor.init(output): the extractor's tracks and seek map go to [output]. */
fun androidx.media3.extractor.Extractor.initialize(output: androidx.media3.extractor.ExtractorOutput) = init(output)
