/*
 * Runs GroupListLoader on the IO dispatcher and writes the resulting ItemsState into the shared
 * MutableState, replacing whatever list it held before.
 */
package app.groups.ui

import androidx.compose.runtime.MutableState
import app.domain.entities.Group
import app.flow3.ItemsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupListLoadState(private val label: Group, private val stateHolder: MutableState<ItemsState>) {

    suspend fun load() {
        stateHolder.value = withContext(Dispatchers.IO) { GroupListLoader(label).load() }
    }
}
