// Stand-in for Ktor's ObjectPool (io.ktor.utils.io.pool) as io/buffers' EmptyChunkPool implements it:
// an instance borrowed, an instance given back, the pool closed.
package pool;

public interface ObjectPool {
    Object borrow();

    void recycle(Object instance);

    void close();
}
