package app.home4

import app.flow3.ItemsState
import app.rows.HomeRowsHolder

/** Each featured rows' value loadHome collects, kept in [rows]. */
internal class CollectHomeSections(private val rows: HomeRowsHolder) : suspend (ItemsState) -> Unit {
    override suspend fun invoke(state: ItemsState) {
        rows.rows.value = state
    }
}
