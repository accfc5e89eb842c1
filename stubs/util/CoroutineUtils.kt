// Stand-in for an R8-merged helper bucket under the name the cloud sync's playback writer calls (util.CoroutineUtils).
package util

import app.cloud.sync.PendingContent

object CoroutineUtils {
    /** The length of what a cloud playback state was played in: its position over its progress (0 when none). */
    @JvmStatic
    fun durationOf(pending: PendingContent): Long =
        if (pending.percent > 0f) (pending.positionInMilliseconds / pending.percent).toLong() else 0L
}
