// Stand-in for Ktor's ChunkBuffer (io.ktor.utils.io.core.internal) as io/buffers' EmptyChunkPool uses
// it: the one shared empty buffer, Empty.
package io.buffers;

public class ChunkBuffer {
    public static final ChunkBuffer Empty = new ChunkBuffer();
}
