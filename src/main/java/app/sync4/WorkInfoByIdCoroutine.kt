/*
 * Cancels the work with the given id and suspends until WorkManager's cancel operation completes.
 */
package app.sync4

import androidx.work.await
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

suspend fun CoroutineScope.cancelWorkById(inputData: RefreshWorkScheduler, wid: UUID) {

    inputData.workManager.cancelWorkById(wid).await()
}
