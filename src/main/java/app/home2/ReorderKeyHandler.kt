/*
 * Moves the held Home section through the working order that HomeItemsOrder passes in as
 * playerState, one place per key, by swapping it with its neighbour. On Center, the working order
 * is saved to the settings and the held section is cleared. Up and Down only touch the working
 * list; nothing is stored until Center.
 */
package app.home2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import app.home3.HomeItem
import app.home3.HomeSettings
import app.home3.ListUtils
import app.settings.AppSettings

internal class ReorderKeyHandler(
	private val appSettings: HomeSettings,
	private val playerState: MutableState<List<HomeItem>>,
	private val hamburgerState: MutableState<HomeItem?>
) : suspend (Key, Boolean) -> Unit {
    override suspend fun invoke(key: Key, pressed: Boolean) {
        if (key == Key.DirectionUp) {
            // If the held section is at the top, indexOf gives 0 and nothing moves; at index 2, it
            // swaps with 1.
            val index = playerState.value.indexOf(hamburgerState.value).takeIf { it > 0 } ?: return
            // A new list is built and assigned so that the state holds a new value.
            val newList = playerState.value.toMutableList()
            ListUtils.swapItems(index, index - 1, newList)
            playerState.value = newList
        } else if (key == Key.DirectionDown) {
            val index = playerState.value.indexOf(hamburgerState.value)
                .takeIf { it < playerState.value.lastIndex } ?: return
            val newList = playerState.value.toMutableList()
            ListUtils.swapItems(index, index + 1, newList)
            playerState.value = newList
        } else if (key == Key.DirectionCenter) {
            (appSettings as AppSettings).itemOrder.save(playerState.value)
            hamburgerState.value = null
        }
    }
}
