/*
 * Runs block as one write transaction on the given Realm and returns whatever block returns.
 */
package app.epg

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineScope

class EpgUpdateLambda(private val scope: Realm, private val block: MutableRealm.() -> Any?) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return scope.write(block)
    }

}
