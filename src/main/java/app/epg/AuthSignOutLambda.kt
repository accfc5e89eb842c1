/*
 * Waits for the holder's b to complete and hands back the Realm it produces.
 */
package app.epg

import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AuthSignOutLambda(private val client: com.google.firebase.auth.internal.a) : suspend (CoroutineScope) -> Realm {

    /**
     * The generic Realm type is unchecked, and a mismatch surfaces only when the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Realm = (client.b as Deferred<Realm>).await()

}
