// Stand-in for kotlinx.coroutines' launch under the merged helper name the player overlay's lambdas call
// (app.common.CoroutineUtils), handing on to jobs.CoroutineUtils.
package app.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineUtils {
    /** launch$default(scope, context, start, block, mask): a null context or start is the default one. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        jobs.CoroutineUtils.launchJob(scope, context, start, block, mask)
}
