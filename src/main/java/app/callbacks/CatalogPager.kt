package app.callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer a press follows (SelectionObserver, SelectedItemCollector): its id while one is down, none once all
 * are up, and where it was last.
 */
class CatalogPager {
    var pointerId: PointerId? = null
    var pointerPosition: Offset = Offset.Unspecified
}
