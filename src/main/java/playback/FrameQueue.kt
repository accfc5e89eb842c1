/*
 * Tracks a pending frame, queues of ready frames and timestamps, a ring buffer of longs and the
 * last timestamp. reset restores the ring buffer indices and lastTimestamp, shrinks the timestamp
 * queue to its newest entry and passes that to c with 0L, and either promotes the newest ready
 * frame to pendingFrame or, if one is already pending, calls d on readyQueue.
 */
package playback

import P1.n0_2
import S1.q_2
import f.k_2
import kotlin.jvm.internal.l_2
import playback.p_2

class FrameQueue(owner: PlaybackRenderer, val eventListener: p_2) {
    var pendingFrame: n0_2? = null
    val readyQueue: k_2 = k_2()
    val timestampQueue: k_2 = k_2()
    val ringBuffer: q_2

    init {
        val queue = q_2()
        // 16 has exactly one bit set, so capacity stays 16, e holds 16 longs and d becomes 15.
        var capacity = 16
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) shl 1
        }
        queue.a = 0
        queue.b = -1
        queue.c = 0
        queue.e = LongArray(capacity)
        queue.d = capacity - 1
        ringBuffer = queue
        val initialSize = n0_2.e
    }

    var lastTimestamp = -9223372036854775807L

    fun reset() {
        val ringBuffer = this.ringBuffer
        ringBuffer.a = 0
        ringBuffer.b = -1
        ringBuffer.c = 0
        this.lastTimestamp = -9223372036854775807L

        val timestampQueue = this.timestampQueue
        val size = synchronized(timestampQueue) {
            timestampQueue.b
        }
        if (size > 0) {
            timestampQueue.c(0L, FrameQueue.drainToLast(timestampQueue) as Long)
        }

        val first = this.pendingFrame
        val readyQueue = this.readyQueue
        if (first == null) {
            if (readyQueue.j() > 0) {
                this.pendingFrame = FrameQueue.drainToLast(readyQueue) as n0_2
            }
        } else {
            readyQueue.d()
        }
    }

    companion object {
        // Discards every entry but the newest one and returns that one
        @JvmStatic
        fun drainToLast(queue: k_2): Any {
            val nonEmpty = synchronized(queue) {
                queue.b > 0
            }
            // l_2.j receives whether the queue had entries, and both callers in reset only drain
            // after seeing a size above zero.
            l_2.j(nonEmpty)

            while (queue.j() > 1) {
                queue.g()
            }

            val last: Any = queue.g()
            return last
        }
    }
}
