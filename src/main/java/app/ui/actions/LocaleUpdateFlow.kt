/*
 * Parses the input as a URL, copies it into the held EpgSource and refreshes the data source with
 * that copy.
 */
package app.ui.actions

import app.billing.DataSource
import app.content.MutableState
import app.content.StateHolder
import app.domain.entities.EpgSource
import app.domain.entities.copy
import app.flow3.ViewState

class LocaleUpdateFlow(
    private val errorHolder: MutableState<Throwable?>,
    private val stateHolder: StateHolder<EpgSource?>,
    private val source: DataSource,
) {

    suspend operator fun invoke(input: String) {
        // mapCatching turns a parse error, a null held source or a failed refresh into one failure
        // Result, which ends in the error holder.
        ViewState.parseUrl(input)
            .mapCatching { stateHolder.value!!.copy(url = it) }
            .mapCatching { source.refresh(it).getOrThrow() }
            .onFailure {
                errorHolder.value = it
            }
    }
}
