/*
 * Looks up a source by name, derives its unique work name and streams that work's state into the
 * producer channel through enqueueState, collecting for as long as the WorkManager flow runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

import app.billing.DataSource
import app.injection.KodeinInjection
import app.sync4.model.EpgSourceWork
import app.sync4.model.TaskEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import org.kodein.di.direct
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal suspend fun ProducerScope<TaskEvent?>.loadWorkState(workName: String, inputData: RefreshWorkScheduler) {

    val daoType = typeToken(WorkSpecDaoTypeToken().superType) as JVMTypeToken<DataSource>
    val dao = KodeinInjection.di().direct.Instance(
        GenericJVMTypeTokenDelegate(daoType, DataSource::class.java),
        null
    )
    // On a failed lookup onSuccess skips its block, so nothing is sent and the function returns.
    val res4 = dao.findByName(workName)
    res4.onSuccess { source ->
        val work = EpgSourceWork(false, source)
        // Only the first WorkInfo of the unique work is used; an empty list sends null, and
        // collectLatest drops a pending send when a newer list arrives.
        val name = inputData.workName(work)
        // Forward the state of the unique work to the channel.
        inputData.workManager.getWorkInfosForUniqueWorkFlow(name)
            .map { it.firstOrNull() }
            .collectLatest { enqueueState(it) }
    }
}
