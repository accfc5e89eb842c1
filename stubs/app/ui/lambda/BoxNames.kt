// Stand-in name written from app/ui/lambda's LazyColumnContentLambda (kind 0, which no file constructs): Compose
// foundation's Box measure policy as its placement block reads it (BoxPolicy; foundation keeps BoxMeasurePolicy
// private): the member it calls only.
package app.ui.lambda

import androidx.compose.ui.Alignment

/** A box's measure policy: where its children go when their own parent data names no alignment. */
interface BoxPolicy {
    val alignment: Alignment
}
