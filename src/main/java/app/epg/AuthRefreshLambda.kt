/*
 * Suspends until the Deferred cast from the holder's b completes, then returns its Realm.
 */
package app.epg

import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AuthRefreshLambda(private val client: com.google.firebase.auth.internal.a) : suspend (CoroutineScope) -> Realm {

    /**
     * At runtime the cast checks only for Deferred, so a wrong result type fails later, where the
     * Realm is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Realm = (client.b as Deferred<Realm>).await()

}
