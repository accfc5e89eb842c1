/*
 * Produces the timeline items for the current data. It gives an empty list when there is no data,
 * and otherwise the result of TimeLineItemsContinuation run on Ca.U_2.c.
 */
package ui.epg

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StateLoader(
    val viewModel: EpgViewModel,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(target: ProduceStateScope<Any?>) {
        val data = viewModel.currentData()
        if (data == null) {
            target.value = emptyList<Any>();
        }
        else
            target.value = withContext(Ca.U_2.c, TimeLineItemsContinuation(viewModel, data) as suspend CoroutineScope.() -> Any?);
    }
}
