package app.browse;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The clock of the coroutines' delays off the main thread (kotlinx.coroutines' default executor), moved on by the test
 * through kotlinx.coroutines' own hook for it; the main looper's clock, and the player's with it, stays where it is.
 * Closed, it is no longer moved, but it stays ahead by what it was moved: the executor's queue takes its time never to
 * run back, and would hold later delays until it had caught up.
 */
final class CoroutineClock extends AbstractTimeSource implements AutoCloseable {
    private volatile long moved;
    private volatile boolean closed;

    CoroutineClock() {
        AbstractTimeSourceKt.mockTimeSource(this);
    }

    /** Moves the clock on by [millis]. */
    void advance(long millis) {
        moved += TimeUnit.MILLISECONDS.toNanos(millis);
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis() + TimeUnit.NANOSECONDS.toMillis(moved);
    }

    @Override
    public long nanoTime() {
        return System.nanoTime() + moved;
    }

    @Override
    public Runnable wrapTask(Runnable block) {
        return block;
    }

    @Override
    public void trackTask() {}

    @Override
    public void unTrackTask() {}

    @Override
    public void registerTimeLoopThread() {}

    @Override
    public void unregisterTimeLoopThread() {}

    /** Parks a short while at most until closed, so that a move of the clock is seen soon. */
    @Override
    public void parkNanos(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, closed ? nanos : Math.min(nanos, TimeUnit.MILLISECONDS.toNanos(5)));
    }

    @Override
    public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }
}
