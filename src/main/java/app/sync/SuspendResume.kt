/*
 * Keeps the state of SyncRepository2.downloadVodItems across suspensions. On each resume it
 * records the incoming result, flags the label and calls downloadVodItems again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref.IntRef

/** Continuation of [SyncRepository2.downloadVodItems]. */
class DownloadContinuation(
    @JvmField val repository: SyncRepository2,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField var count: IntRef? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the lower bits of the label unchanged.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return this.repository.downloadVodItems(null, this)
    }
}
