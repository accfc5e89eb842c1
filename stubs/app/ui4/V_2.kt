// Stand-in for an R8-merged lambda class of the app under its minified name (app.ui4.V_2), by kind: 3 is a graphics
// layer's block taking its alpha from a float state, as app/home2's HomeContent fades its backdrop.
package app.ui4

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class V_2(@JvmField val state: State<*>, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            3 -> scope.alpha = state.value as Float
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
