package app.home2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DragHandle
import androidx.compose.material.icons.outlined.SwapVert
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.home3.HomeItem
import app.settings.HomeItemsStore
import app.settings.models.SettingIcon

/**
 * The order of the Home's sections while it is customised: a long press holds a section, then Up and Down move it
 * one place, Center keeps the new order and Back puts the stored one back. Nothing else is changed while one is held.
 */
class HomeItemsOrder(private val store: HomeItemsStore) {
    private var moving: List<HomeItem>? by mutableStateOf(null)

    /** The section held, moving. */
    var held: HomeItem? by mutableStateOf(null)
        private set

    /** The sections in the order shown: the stored one, or the one being made. */
    val items: List<HomeItem> get() = moving ?: store.items

    fun hold(item: HomeItem) {
        if (held == null) {
            moving = store.items
            held = item
        }
    }

    /** A held section's row shows that it moves; the others that they can. */
    fun icon(item: HomeItem): SettingIcon = SettingIcon.Vector(if (held == item) Icons.Outlined.SwapVert else Icons.Outlined.DragHandle)

    /** The keys of the list: while a section is held, they move it and act when let go. */
    val keys: Modifier = Modifier.onPreviewKeyEvent { event ->
        val item = held ?: return@onPreviewKeyEvent false
        val list = moving ?: return@onPreviewKeyEvent false
        val index = list.indexOf(item)
        val target = when (event.key) {
            Key.DirectionUp -> index - 1
            Key.DirectionDown -> index + 1
            Key.DirectionCenter, Key.Enter, Key.Back -> index
            else -> return@onPreviewKeyEvent false
        }
        if (event.type == KeyEventType.KeyUp) {
            when (event.key) {
                Key.DirectionCenter, Key.Enter -> release(keep = true)
                Key.Back -> release(keep = false)
                else -> if (target in list.indices) moving = list.toMutableList().apply { add(target, removeAt(index)) }
            }
        }
        true
    }

    private fun release(keep: Boolean) {
        moving?.takeIf { keep }?.let { store.items = it }
        moving = null
        held = null
    }
}
