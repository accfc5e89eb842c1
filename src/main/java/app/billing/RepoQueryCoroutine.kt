/*
 * Finds the RefreshSchedulerHolder in the DI container reached from context, using the type
 * carried by StoreTypeToken. It then casts the holder to CloudSyncManager and pushes the playlist
 * described by spec. Lookup and cast failures propagate to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.collections.ContextLookup
import app.di.ContainerAccess
import app.domain.entities.CatalogSpec
import app.sync2.CloudSyncManager
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

suspend fun RepoQueryCoroutine(spec: CatalogSpec, context: Any?) {
    val repository: ContextLookup = ContainerAccess.of(context)
    @Suppress("UNCHECKED_CAST")
    val token = typeToken(StoreTypeToken().superType) as JVMTypeToken<RefreshSchedulerHolder>
    val holder = repository.get(GenericJVMTypeTokenDelegate(token, RefreshSchedulerHolder::class.java), null) as RefreshSchedulerHolder
    (holder as CloudSyncManager).pushPlaylist(spec)
}
