package app.detail

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import app.pager.PagerController

/** Draws the content, then dims it with a translucent black layer while the controller needs it. */
private class DrawOverlayLambda(
    private val visibleState: State<Boolean>,
    private val state: PagerController,
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(drawScope: CacheDrawScope): DrawResult =
        drawScope.onDrawWithContent {
            // The content is drawn first so the translucent rectangle sits on top of it.
            drawContent()
            // Dims while the controller has items or is loading, and also whenever the visible
            // flag is off.
            if (state.itemCount() > 0 || state.loading.value || !visibleState.value) {
                drawRect(
                    color = Color.Black,
                    alpha = 0.25f,
                )
            }
        }
}
