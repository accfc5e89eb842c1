// Stand-in for Ktor's Output (io.ktor.utils.io.core, a packet written into a chain of ChunkBuffers) as io/buffers'
// ChunkBufferUtils uses it: the write on the tail finished, and a new tail of at least a size prepared. Ktor's
// buffer chain and its pool are not written: they throw.
package packets;

import io.buffers.ChunkBuffer;

public class ChunkSource {
    /** Output.afterHeadWrite */
    public final void afterHeadWrite() {
        throw new UnsupportedOperationException("Ktor's Output.afterHeadWrite");
    }

    /** Output.prepareWriteHead */
    public final ChunkBuffer prepareWriteHead(int size) {
        throw new UnsupportedOperationException("Ktor's Output.prepareWriteHead");
    }
}
