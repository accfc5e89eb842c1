/*
 * Holds functions that turn items and rows into string labels: a fixed string, a playlist's id, or
 * the row's group label.
 */
package app.home

import app.flow3.ViewState
import app.vod.ui.RowModel

internal object LabelSelector {
    val DUPLICATES: (LabelSource) -> String = { item ->
        when (item) {
            is KeepDuplicatesOption -> "FilterDuplicates"
            is Playlist -> item.id
        }
    }

    val CHIP: (LabelSource) -> String = { "Chip" }

    val ROW: (RowModel) -> String = { ViewState.rowGroupLabel(it) }

    val ANY_ROW: (RowModel) -> String = { "AnyRowView" }
}
