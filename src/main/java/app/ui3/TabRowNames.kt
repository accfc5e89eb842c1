package app.ui3

import kotlin.jvm.internal.Lambda

/*
 * Names app/ui4's AnimatedContentLambda (case 1, a tab row's measure as TV Material's TabRow subcomposes it) takes from
 * app.ui3, written from it: the subcomposition slots and the placement block of the tabs and separators. No file
 * holds the block's body.
 */

/** The slots the tab row subcomposes its tabs and separators in. */
enum class TabSlot {
    Tabs,
    Separator
}

/** Places the measured tabs and separators inside width by height. */
class TabsPlacementLambda(
    @JvmField val tabPlaceables: List<Any?>,
    @JvmField val measureScope: androidx.compose.ui.layout.SubcomposeMeasureScope,
    @JvmField val separatorPlaceables: List<Any?>,
    @JvmField val separatorWidth: Int,
    @JvmField val indicator: Any,
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val width: Int,
    @JvmField val height: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Its body is not in the first commit.
        throw UnsupportedOperationException("TabsPlacementLambda")
    }
}
