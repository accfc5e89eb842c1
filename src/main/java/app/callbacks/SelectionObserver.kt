/*
 * Runs SelectedItemCollector's collect for each gesture in the given pointer input scope, so the
 * owner's pointer state is refreshed on every new press.
 */
package app.callbacks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class SelectionObserver(private val owner: CatalogPager) {

    suspend fun observe(b: PointerInputScope) {
        with(SelectedItemCollector(owner)) {
            b.awaitEachGesture { collect() }
        }
    }
}
