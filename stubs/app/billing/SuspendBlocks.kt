// Stand-in for kotlinx.coroutines' withContext given a suspend block that the minified build lowered to a Java
// suspend lambda (a SuspendLambda that is the Function2 of the scope and the continuation), as app/billing's
// ResetCacheCoroutine hands it domain/download's WriteFileLambda: the lambda runs as the block.
package app.billing

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    kotlinx.coroutines.withContext(context) {
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(this, continuation) }
    }
