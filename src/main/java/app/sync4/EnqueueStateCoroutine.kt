/*
 * Sends the TaskEvent for one WorkInfo as loadWorkState uses it: null sends null, RUNNING sends
 * Running, any other state Scheduled.
 */
package app.sync4

import androidx.work.WorkInfo
import app.sync4.model.TaskEvent
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<TaskEvent?>.enqueueState(workSpec: WorkInfo?) {

    val v = if (workSpec != null) {
        if (workSpec.state == WorkInfo.State.RUNNING) TaskEvent.Running else TaskEvent.Scheduled
    } else {
        null
    }
    send(v)
}
