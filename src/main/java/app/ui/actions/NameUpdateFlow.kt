/*
 * Renames the held EpgSource and saves the copy through the data source's refresh, recording a
 * failure in the error holder. If no source is held, it does nothing.
 */
package app.ui.actions

import app.billing.DataSource
import app.content.MutableState
import app.content.StateHolder
import app.domain.entities.EpgSource
import app.domain.entities.copy

class NameUpdateFlow(
    private val errorHolder: MutableState<Throwable?>,
    private val stateHolder: StateHolder<EpgSource?>,
    private val source: DataSource,
) {

    suspend operator fun invoke(input: String) {
        val current = stateHolder.value ?: return
        current.copy(name = input).let { source.refresh(it) }
            .onFailure {
                errorHolder.value = it
            }
    }
}
