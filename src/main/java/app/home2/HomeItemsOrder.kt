package app.home2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DragHandle
import androidx.compose.material.icons.outlined.SwapVert
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.home3.HomeItem
import app.home3.HomeSettings
import app.settings.HomeItemsStore
import app.settings.models.SettingIcon
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * The order of the Home's sections while it is customised: a long press holds a section, then Up and Down move it
 * one place, Center keeps the new order and Back puts the stored one back. Nothing else is changed while one is held.
 */
class HomeItemsOrder(private val store: HomeItemsStore) {
    /** The order being made while a section is held. */
    private val moving = mutableStateOf<List<HomeItem>>(emptyList())

    private val heldState = mutableStateOf<HomeItem?>(null)

    /** The section held, moving. */
    val held: HomeItem? get() = heldState.value

    /** Up and Down move the held section one place, Center keeps the order: app/home2's ReorderKeyHandler. */
    private val reorder = ReorderKeyHandler(store.holder as HomeSettings, moving, heldState)

    /** The sections in the order shown: the stored one, or the one being made. */
    val items: List<HomeItem> get() = if (held != null) moving.value else store.items

    fun hold(item: HomeItem) {
        if (held == null) {
            moving.value = store.items
            heldState.value = item
        }
    }

    /** A held section's row shows that it moves; the others that they can. */
    fun icon(item: HomeItem): SettingIcon = SettingIcon.Vector(if (held == item) Icons.Outlined.SwapVert else Icons.Outlined.DragHandle)

    /**
     * The keys of the list: while a section is held, they move it and act when let go (Enter as Center); Back lets it
     * go with the stored order kept. The handler does not suspend: it runs at once.
     */
    val keys: Modifier = Modifier.onPreviewKeyEvent { event ->
        if (held == null) return@onPreviewKeyEvent false
        val key = when (event.key) {
            Key.DirectionUp, Key.DirectionDown, Key.DirectionCenter, Key.Back -> event.key
            Key.Enter -> Key.DirectionCenter
            else -> return@onPreviewKeyEvent false
        }
        if (event.type == KeyEventType.KeyUp) {
            if (key == Key.Back) {
                heldState.value = null
            } else {
                // The key as it is let go (not pressed).
                suspend { reorder(key, false) }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
            }
        }
        true
    }
}
