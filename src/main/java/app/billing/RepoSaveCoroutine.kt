/*
 * Finds the RefreshSchedulerHolder in the DI container reached from context, using the type
 * carried by CacheTypeToken. It then casts the holder to CloudSyncManager and clears its local
 * data. Lookup and cast failures propagate to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.collections.ContextLookup
import app.di.ContainerAccess
import app.sync2.CloudSyncManager
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

suspend fun RepoSaveCoroutine(context: Any?) {
    val repository: ContextLookup = ContainerAccess.of(context)
    @Suppress("UNCHECKED_CAST")
    val token = typeToken(CacheTypeToken().superType) as JVMTypeToken<RefreshSchedulerHolder>
    val holder = repository.get(GenericJVMTypeTokenDelegate(token, RefreshSchedulerHolder::class.java), null) as RefreshSchedulerHolder
    (holder as CloudSyncManager).clearLocalData()
}
