package app.detail

import androidx.compose.ui.graphics.GraphicsLayerScope

/* The setters of Compose's GraphicsLayerScope (l0.Z_2) that AlphaLayerLambda calls by their minified names. */

/** The layer's alpha. */
internal fun GraphicsLayerScope.f(alpha: Float) {
    this.alpha = alpha
}

/** The layer's vertical translation, in pixels. */
internal fun GraphicsLayerScope.t(translationY: Float) {
    this.translationY = translationY
}
