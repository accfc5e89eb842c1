/*
 * A pool that holds only the shared ChunkBuffer.Empty: every borrow returns it, and close does
 * nothing.
 */
package io.buffers;

import pool.ObjectPool;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyChunkPool implements ObjectPool {
    @Override
    public final Object borrow() {
        return ChunkBuffer.Empty;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void recycle(Object instance) {
        ChunkBuffer buffer = (ChunkBuffer) instance;
        Intrinsics.checkNotNullParameter(buffer, "instance");
        // Recycling any other buffer throws, because this pool never handed one out.
        if (buffer != ChunkBuffer.Empty) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.".toString());
        }
    }
}
