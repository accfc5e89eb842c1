// Stand-in for kotlinx.coroutines' builders under the bucket name the minified build gave them
// (coroutines.CoroutineUtils): the members the code calls.
package coroutines

import kotlin.coroutines.CoroutineContext

object CoroutineUtils {
    /** withContext(context, block), the block a Java suspend lambda (app/billing's withContext). */
    suspend fun g1(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        app.billing.withContext(context, block)
}
