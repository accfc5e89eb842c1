// Stand-in names written from app/ui/lambda's PlacementLambda (kinds 0 and 1, which no file constructs): the parts of
// Compose foundation's row measure policy and wrapContent node its placement blocks read, which foundation keeps
// internal or private (RowMeasurePolicy, RowColumnParentData and its CrossAxisAlignment, WrapContentNode): the
// members they call only.
package app.ui.lambda

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A row's measure policy: its children's vertical alignment. */
interface RowPolicy {
    val verticalAlignment: Alignment.Vertical
}

/** A row's or a column's child's parent data: its own cross-axis alignment, if it has one. */
interface RowColumnData {
    val crossAxisAlignment: CrossAxisAlignment?
}

/** A cross-axis alignment: a child's offset in the free space given. */
fun interface CrossAxisAlignment {
    fun align(size: Int, layoutDirection: LayoutDirection): Int
}

/** A wrapContent node: where its content goes in the free space, by the layout's direction. */
interface WrappedContent {
    val alignmentCallback: (IntSize, LayoutDirection) -> IntOffset
}
