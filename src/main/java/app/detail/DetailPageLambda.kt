/*
 * Groups ten unrelated detail-screen callbacks in one class, and invoke switches on caseIndex to
 * choose one. Each companion instance is fixed to one index. Each branch casts its argument, so a
 * caller passing the wrong type gets a ClassCastException.
 */
package app.detail

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.model.VodDetails
import app.epg.ui2.RowType
import app.flow3.ViewState

/**
 * Shared lambdas of the detail screen; [caseIndex] selects the behaviour
 */
class DetailPageLambda(private val caseIndex: Int) : (Any) -> Any? {

    /**
     * Draws the content, then a gradient over its lower half (case 3) or a dimming overlay
     */
    fun drawOverlay(drawScope: ContentDrawScope) {
        when (caseIndex) {
            3 -> {
                drawScope.drawContent()
                // Black is listed first, so the gradient is black at mid-height and transparent at
                // the bottom. With height 800 the rect starts at y 400 and fills down to 800.
                val list = listOf<Color>(Color.Black, Color.Transparent)
                drawScope.drawRect(
                    brush = Brush.verticalGradient(
                        list,
                        startY = drawScope.size.height * 0.5F,
                        endY = drawScope.size.height
                    ),
                    topLeft = Offset(0.0F, drawScope.size.height * 0.5F)
                )
            }
            else -> {
                drawScope.drawContent()
                // Covers the whole area at a fixed 0.4 alpha; invoke reaches this with index 8.
                drawScope.drawRect(color = Color.Black, alpha = 0.4F)
            }
        }
    }

    override fun invoke(p1: Any): Any? {
        return when (caseIndex) {
            0 -> {
                (p1 as Action).actionId
            }
            // Only checks the type; the result is always the literal "Action".
            1 -> {
                (p1 as Action)
                "Action"
            }
            // Rebuilds the selection from a Bundle. Bundle.getInt yields 0 for a missing key, so
            // an empty Bundle passes 0 for both values.
            2 -> {
                val bundle = p1 as Bundle
                val selection = EpisodeSelectionState()
                selection.scrollIndex.h(bundle.getInt("selectedSeasonIndex"))
                selection.scrollOffset.h(bundle.getInt("selectedEpisodeIndex"))
                selection
            }
            3 -> {
                drawOverlay(p1 as ContentDrawScope)
                Unit
            }
            // The argument is only cast; the result is always j0.t_2.b.
            4 -> {
                (p1 as j0.c_2).a
                j0.t_2.b
            }
            5 -> {
                null
            }
            6 -> {
                ViewState.toDisplayString((p1 as VodDetails).getIdentifier())
            }
            7 -> {
                (p1 as VodDetails)
                RowType.PendingVodCard
            }
            8 -> {
                drawOverlay(p1 as ContentDrawScope)
                Unit
            }
            else -> {
                // Index 9 and any unlisted index give a default fade-in paired with a fade-out.
                p1 as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
        }
    }

    /**
     * Each constant behaves as the invoke branch of its index. For example, pendingCardMapper is
     * case 6 (the display string of the identifier) and cardMapper is case 7 (always
     * PendingVodCard).
     */
    companion object {
        val actionNameSelector: DetailPageLambda = DetailPageLambda(0)
        val actionTypeSelector: DetailPageLambda = DetailPageLambda(1)
        val stateSaver: DetailPageLambda = DetailPageLambda(2)
        val contentDrawer: DetailPageLambda = DetailPageLambda(3)
        val focusOrderProvider: DetailPageLambda = DetailPageLambda(4)
        val nullProvider: DetailPageLambda = DetailPageLambda(5)
        val pendingCardMapper: DetailPageLambda = DetailPageLambda(6)
        val cardMapper: DetailPageLambda = DetailPageLambda(7)
        val overlayDrawer: DetailPageLambda = DetailPageLambda(8)
        val animationSpecProvider: DetailPageLambda = DetailPageLambda(9)
    }
}
