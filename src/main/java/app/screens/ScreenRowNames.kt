package app.screens

import kotlin.jvm.internal.Lambda

/*
 * Names app/ui4's AnimatedContentLambda takes from app.screens for a screen's lazy row, written from it: the screen's
 * model, the row's graphics-layer block reading a state, and the row's content. No file holds their bodies and
 * nothing else describes them.
 */

/** The model of the screen whose row AnimatedContentLambda lays out (its members are not in the first commit). */
interface ScreenModel

/** A graphics-layer block reading a state (kind 2 for the screen's row). */
class LayerLambda(
    @JvmField val state: androidx.compose.runtime.State<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(layer: Any?): Any? {
        // Its body is not in the first commit.
        throw UnsupportedOperationException("LayerLambda kind $kind")
    }
}

/** The content of the screen's lazy row, over a LazyListScope (kind 5). */
class RowContentLambda(
    @JvmField val model: ScreenModel,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Its body is not in the first commit.
        throw UnsupportedOperationException("RowContentLambda kind $kind")
    }
}
