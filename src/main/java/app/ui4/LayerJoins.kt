package app.ui4

import androidx.compose.ui.graphics.GraphicsLayerScope

/*
 * The graphics-layer scope's setter SemanticsFlagLambda calls (app.semantics' FlagReceiverImpl is the scope).
 */

/** GraphicsLayerScope.clip = flag */
internal fun GraphicsLayerScope.setFlag(flag: Boolean) {
    clip = flag
}
