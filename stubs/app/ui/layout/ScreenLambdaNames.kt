// Compose ui's content scales and SubcomposeLayout under the names app/ui4's ScreenLambda calls them by (app.ui.layout),
// the layout with the lowered code's composer (app.subcompose's, with a state; stateless through its composable).
package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

object ContentScales {
    val crop: ContentScale get() = ContentScale.Crop

    val fillWidth: ContentScale get() = ContentScale.FillWidth
}

typealias SubcomposeState = app.subcompose.SubcomposeState

object SubcomposeLayouts {
    private val layout: @Composable (Modifier, SubcomposeMeasureScope.(Constraints) -> MeasureResult) -> Unit =
        { modifier, policy -> SubcomposeLayout(modifier, policy) }

    /** SubcomposeLayout(modifier, measurePolicy); [defaults] bit 0: the modifier left at its default. */
    @Suppress("UNUSED_PARAMETER")
    fun layout(modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: app.content.Composer, changed: Int, defaults: Int) =
        unchecked<(Modifier, Any?, androidx.compose.runtime.Composer, Int) -> Unit>(layout)(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, measurePolicy, composer.real(), 0,
        )

    /** SubcomposeLayout(state, modifier, measurePolicy) */
    fun layoutWithState(
        state: SubcomposeState, modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: app.content.Composer, changed: Int,
        defaults: Int,
    ) = app.subcompose.SubcomposeLayouts.Layout(state, modifier, measurePolicy, composer, changed, defaults)
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
