/*
 * Helpers that keep a ChunkPacket's head chunk and its byte counters consistent while chunks are
 * read, written or released. removeHead and compactChunk decide whether the head stays, moves on
 * or is shrunk. ensureTail and requestChunk hand the buffer-level work to the packet or source.
 */
package io.buffers;

import packets.ChunkPacket;
import packets.ChunkSource;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChunkBufferUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final ChunkBuffer removeHead(ChunkPacket $this$removeHead, ChunkBuffer result) {
        Intrinsics.checkNotNullParameter($this$removeHead, "<this>");
        if (result == $this$removeHead) {
            // The packet itself serves as head; null once it has nothing left
            return $this$removeHead.headPosition == $this$removeHead.headEndExclusive && $this$removeHead.tailRemaining == 0L ? null : (ChunkBuffer) (Object) $this$removeHead;
        }
        // A head other than the packet itself is passed to ensureNext, which decides what follows
        // it.
        return $this$removeHead.ensureNext(result);
    }

    public static final ChunkBuffer ensureTail(ChunkSource $this$ensureTail, int size, ChunkBuffer currentTail) {
        Intrinsics.checkNotNullParameter($this$ensureTail, "<this>");
        // Only an existing tail needs afterHeadWrite to finish it before prepareWriteHead returns
        // the chunk to write into next.
        if (currentTail != null) {
            $this$ensureTail.afterHeadWrite();
        }
        return $this$ensureTail.prepareWriteHead(size);
    }

    public static final ChunkBuffer requestChunk(ChunkPacket $this$requestChunk, int length) {
        Intrinsics.checkNotNullParameter($this$requestChunk, "<this>");
        // Reading always starts from the packet's current head.
        return $this$requestChunk.prepareReadLoop(length, $this$requestChunk.getHead());
    }

    public static final void compactChunk(ChunkPacket $this$compactChunk, ChunkBuffer buffer) {
        Intrinsics.checkNotNullParameter($this$compactChunk, "<this>");
        // The packet acting as its own buffer needs no compaction.
        if (buffer == $this$compactChunk) {
            return;
        }
        // With no unread bytes, the chunk is exhausted, so ensureNext moves on from it.
        if (buffer.writePosition <= buffer.readPosition) {
            $this$compactChunk.ensureNext(buffer);
            return;
        }
        // With 8 or more bytes after limit, only the packet's head position needs updating.
        if (8 <= buffer.capacity - buffer.limit) {
            $this$compactChunk.headPosition = buffer.readPosition;
            return;
        }
        // Fewer than 8 bytes after the limit: move the unread bytes into the next chunk's start gap
        ChunkBuffer next = buffer.getNext();
        if (next == null) {
            $this$compactChunk.fixGapAfterReadFallback(buffer);
            return;
        }
        int i2 = buffer.writePosition - buffer.readPosition;
        // Example: capacity 4096 and limit 4092 leave 4 spare bytes. With 10 unread bytes, shift
        // is min(10, 8 - 4), which is 4. The next chunk needs a start gap of at least 4, or the
        // fallback runs.
        int shift = Math.min(i2, 8 - (buffer.capacity - buffer.limit));
        if (next.startGap < shift) {
            $this$compactChunk.fixGapAfterReadFallback(buffer);
            return;
        }
        next.releaseStartGap(next.readPosition - shift);
        // In the example, 10 > 4, so this chunk stays as head with its full capacity usable, and
        // tailRemaining grows by 4. With 3 unread bytes, shift is 3, so next becomes the head,
        // tailRemaining drops by next's readable bytes minus 3, and this chunk is unlinked and
        // returned to the pool.
        if (i2 > shift) {
            buffer.limit = buffer.capacity;
            $this$compactChunk.headEndExclusive = buffer.writePosition;
            $this$compactChunk.setTailRemaining($this$compactChunk.tailRemaining + shift);
        } else {
            $this$compactChunk.setHead(next);
            $this$compactChunk.setTailRemaining($this$compactChunk.tailRemaining - (next.writePosition - next.readPosition - shift));
            buffer.cleanNext();
            buffer.release($this$compactChunk.pool);
        }
    }
}
