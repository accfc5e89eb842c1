// Stand-in for Ktor's Input (io.ktor.utils.io.core, a packet read from a chain of ChunkBuffers) as io/buffers'
// ChunkBufferUtils uses it: its head buffer and the head's read and end positions, the bytes left after the head,
// its pool. Ktor keeps these private, and the code reads and sets them as fields; it compares the packet with a
// buffer (the packet serves as its own head), so the packet is a buffer here. Fetching more bytes and moving
// bytes across the gap of a chunk are Ktor's reading machinery, not written: they throw.
package packets;

import io.buffers.ChunkBuffer;
import pool.ObjectPool;

public class ChunkPacket extends ChunkBuffer {
    public int headPosition;
    public int headEndExclusive;
    public long tailRemaining;
    public ObjectPool pool;
    private ChunkBuffer head = ChunkBuffer.Empty;

    public final ChunkBuffer getHead() {
        return head;
    }

    public final void setHead(ChunkBuffer newHead) {
        head = newHead;
        headPosition = newHead.readPosition;
        headEndExclusive = newHead.writePosition;
    }

    public final void setTailRemaining(long newValue) {
        if (newValue < 0) {
            throw new IllegalArgumentException("tailRemaining shouldn't be negative: " + newValue);
        }
        tailRemaining = newValue;
    }

    /** The buffer after current made the head, current given back to the pool; null at the end. */
    public final ChunkBuffer ensureNext(ChunkBuffer current) {
        ChunkBuffer next = current.cleanNext();
        current.release(pool);
        if (next == null) {
            head = ChunkBuffer.Empty;
            headPosition = 0;
            headEndExclusive = 0;
            tailRemaining = 0L;
            return null;
        }
        setHead(next);
        setTailRemaining(tailRemaining - (next.writePosition - next.readPosition));
        return next;
    }

    /** Input.prepareReadLoop: a head of at least minSize bytes, read from the source as needed. */
    public final ChunkBuffer prepareReadLoop(int minSize, ChunkBuffer head) {
        throw new UnsupportedOperationException("Ktor's Input.prepareReadLoop");
    }

    /** Input.fixGapAfterReadFallback: the bytes after a buffer's limit moved into a new buffer. */
    public final void fixGapAfterReadFallback(ChunkBuffer current) {
        throw new UnsupportedOperationException("Ktor's Input.fixGapAfterReadFallback");
    }
}
