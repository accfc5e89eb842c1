/*
 * Waits for the Realm on the IO dispatcher, then emits every value of the flow that block builds
 * from it.
 */
package app.epg

import io.realm.kotlin.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

class CollectLambda(
    private val block: (Realm) -> Flow<*>,
    private val client: com.google.firebase.auth.internal.a
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(target: FlowCollector<Any?>) {
        val scope = withContext(Dispatchers.IO, AuthStateLambda(client))
        // This runs after withContext returns, so emission happens in the collector's own context.
        target.emitAll(block(scope))
        return
    }

}
