@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.cards.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/*
 * The members of Compose's ContentDrawScope, GraphicsLayerScope, FocusRequester and FocusProperties (C0.M, l0.Z_2,
 * j0.t_2, j0.n_2) that the row of cards' lambdas (CardStateLambda, FocusPropertiesLambda) call by minified names.
 */

/** The content drawn (drawContent). */
internal fun ContentDrawScope.b() = drawContent()

/** The layer's alpha. */
internal fun GraphicsLayerScope.f(alpha: Float) {
    this.alpha = alpha
}

/** FocusRequester.Default: the focus goes where it would without a requester. */
internal val FocusRequester.Companion.b: FocusRequester get() = FocusRequester.Default

/** Where the focus goes on entering: [block] maps the direction to a requester. */
internal fun FocusProperties.d(block: (Any) -> Any?) {
    enter = { block(it) as FocusRequester }
}
