// Media3's chunk classes (androidx.media3.exoplayer.source.chunk) under the names app/media/extractor's copies of
// its chunk loading extend and hold: BaseChunk is its MediaChunk (a chunk of media samples, with its index),
// ChunkOutput its BaseMediaChunkOutput (the sample queues a chunk writes to).
package app.media.extractor

typealias BaseChunk = androidx.media3.exoplayer.source.chunk.MediaChunk

typealias ChunkOutput = androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput
