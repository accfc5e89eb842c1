/*
 * Bundles three callbacks chosen by kind: a key extractor for the RowModel in a pair's second
 * slot, a saver that flattens a HomeViewModel into a Bundle, and a comparator that treats two row
 * lists as equal when their row-key sets match.
 */
package app.home2

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.core.os.bundleOf
import app.flow3.ViewState
import app.timeline.groupToBundle
import app.vod.ui.RowModel
import kotlin.jvm.functions.Function2

class HomeStateFunction(
val kind: Int,) : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0 -> {p2 as Pair<*, *>
				ViewState.rowKey(p2.second as RowModel)}
			1 -> {p1 as SaverScope
				p2 as HomeViewModel
				bundleOf(
					"can_split" to p2.canSplit,
					"selected_group" to Bundle().apply {
						val group = p2.getSelectedGroup()
						putString(
							"class_name",
							group::class.qualifiedName)

						// Only a GroupDestination carries a nested group bundle, which the
						// restorer reads back with a non-null assertion.
						if (group != HomeDestination.instance && group is GroupDestination) {
							putBundle("group", groupToBundle(group.group))
						}
					},
					"selected_row_index" to if (p2.getSelectedGroup() is HomeDestination) {
						p2.selectedRowIndex.intValue
					} else {
						0
					},
					"selected_grid_index" to if (p2.getSelectedGroup() != HomeDestination.instance) {
						p2.selectedGridIndex.intValue
					} else {
						0
					},
					"span_count" to p2.columnCount,
				)
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				p1 as List<RowModel>
				@Suppress("UNCHECKED_CAST")
				p2 as List<RowModel>

				// Compares sizes and key sets, not order or counts: [a, b] matches [b, a], and [a,
				// a, b] also matches [a, b, b], since both have size 3 and the key set {a, b}.
				p1.isEmpty() && p2.isEmpty() || (
						p1.size == p2.size && p1
							.map(ViewState::rowKey)
							.toHashSet() == p2
							.map(ViewState::rowKey)
							.toHashSet())}
		}
	}

	companion object {
		val itemMapper = HomeStateFunction(0)
		val stateSaver = HomeStateFunction(1)
		val listDiffer = HomeStateFunction(2)
	}
}
