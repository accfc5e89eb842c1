// Media3's Chunk (androidx.media3.exoplayer.source.chunk) under the name app/player/track's BaseTrackSelection takes
// the loading chunk by.
package chunks

typealias LoadChunk = androidx.media3.exoplayer.source.chunk.Chunk
