package ui.timeline

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import formatting.DateFormatters
import ui.epg.TimeLineItem

/**
 * The guide's time slots (ui/epg's TimeLineItems: an hour each from the window's start, the last one cut at its end)
 * as their list lays them: each its hour's time over its width, over the rows' cards on the same time line. [slotWidthPx] is
 * what the guide's body measured for a slot; each slot's own width is its item's.
 */
fun TimeSlotItems(timeSlots: State<List<Any?>>, slotWidthPx: Float): @Composable () -> Unit = {
    for (item in timeSlots.value) {
        item as TimeLineItem
        Text(
            DateFormatters.time.formatInstant(item.instant),
            Modifier.width(with(LocalDensity.current) { item.width.toDp() }),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
