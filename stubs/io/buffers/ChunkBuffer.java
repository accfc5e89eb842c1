// Stand-in for Ktor's ChunkBuffer (io.ktor.utils.io.core.internal) as io/buffers' EmptyChunkPool and ChunkBufferUtils
// use it: the one shared empty buffer, Empty; a buffer's read and write positions, start gap, limit and capacity
// (fields here: ChunkBufferUtils reads and sets them as fields), the next buffer of its chain, and its release to a pool.
package io.buffers;

import pool.ObjectPool;

public class ChunkBuffer {
    public static final ChunkBuffer Empty = new ChunkBuffer();

    public int readPosition;
    public int writePosition;
    public int startGap;
    public int limit;
    public int capacity;
    private ChunkBuffer next;

    public final ChunkBuffer getNext() {
        return next;
    }

    /** The next buffer taken off the chain. */
    public final ChunkBuffer cleanNext() {
        ChunkBuffer old = next;
        next = null;
        return old;
    }

    /** The read position moved back to newReadPosition, which becomes the start gap. */
    public final void releaseStartGap(int newReadPosition) {
        if (newReadPosition < 0 || newReadPosition > readPosition) {
            throw new IllegalArgumentException("newReadPosition " + newReadPosition + " out of 0.." + readPosition);
        }
        readPosition = newReadPosition;
        if (startGap > newReadPosition) {
            startGap = newReadPosition;
        }
    }

    /** The buffer given back to the pool it came from. */
    public final void release(ObjectPool pool) {
        pool.recycle(this);
    }
}
