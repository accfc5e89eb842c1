// Stand-in for a holder that the minifier placed under this name (it is not part of Firebase): it
// wraps the deferred Realm of a database, for those who await it, query it or write to it.
package com.google.firebase.auth.internal

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class a(@JvmField val b: Deferred<Realm>) {

    /** Runs block on the Realm once it is open. */
    suspend fun <T> l(block: (Realm) -> T): T = block(b.await())

    /** Runs block in one write transaction of the Realm once it is open. */
    suspend fun o(block: (MutableRealm) -> Any?): Any? = b.await().write { block(this) }

    /** Runs block in one write transaction of the Realm once it is open. */
    suspend fun dispatch(block: (MutableRealm) -> Unit) {
        o(block)
    }

    /** The flow that block builds on the Realm, once it is open. */
    @Suppress("UNCHECKED_CAST")
    fun <T> j(block: (Realm) -> Any?): Flow<T> = flow { emitAll(block(b.await()) as Flow<T>) }
}
