/*
 * Loads data for the selected group through ChannelLoader on the Ca.U_2.c context, then writes the
 * result into programState.
 */
package ui.epg

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.time.Duration

class ProgramUpdater(
    val viewModel: EpgViewModel,
    val source: Duration?,
    val target: Duration?,
) : suspend (CoroutineScope) -> Unit {
    /** As the screen's effect makes it, with the effect's continuation (unused). */
    constructor(viewModel: EpgViewModel, source: Any?, target: Any?, continuation: Continuation<*>?) : this(viewModel, source as Duration?, target as Duration?)

    override suspend fun invoke(scope: CoroutineScope) {
        // With no group selected, nothing is loaded and programState keeps its old value.
        val channel = viewModel.selectedGroup.value ?: return
        viewModel.programState.value = withContext(
            context = Ca.U_2.c,
            block = ChannelLoader(source, target, viewModel, channel),
        )
    }
}
