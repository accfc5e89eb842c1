/*
 * Implements one single-argument function object whose behaviour is chosen by the integer kind
 * fixed at construction, while target holds the object that branch works on. invoke casts both the
 * argument and target to the types its branch expects, so a kind paired with the wrong target
 * fails with a ClassCastException rather than being ignored. Kinds 1, 4 and 6 go through
 * onFocusChanged, which switches on kind a second time to pick which state to update. The
 * remaining kinds either build and return a value (a view, card geometry, a transition pair, a
 * dispose handle) or act on target and return Unit.
 */
package app.ui2

import android.content.Context
import android.webkit.WebView
import app.content.DisposableScope
import app.coroutines.ResumableContinuation
import app.effects.DisposeLambda
import app.focus.FocusStatus
import app.focus.FocusStatusNode
import app.graphics.LayerScope
import app.graphics.LayerScopeImpl
import app.home.ListeningControl
import app.keyboard.KeyboardController
import app.keyboard.KeyboardControllerImpl
import app.lifecycle.ScreenObserver
import app.main.MainTab
import app.main.TabSlideOffsets
import app.motion.AnimatedFloat
import app.preferences.SettingsStore
import app.search.InputFieldState
import app.settings.AppSettings
import app.sync.Signal
import app.text.ImeActionScope
import app.timeline.CardGeometry
import app.ui.compose.ComposeUtils
import ui.epg.EpgCard
import app.ui.epg.EpgLayout
import ui.epg.EpgViewState
import app.ui4.EnterTransitionSpec
import app.ui4.ExitTransitionSpec
import app.ui4.TransitionScope
import app.ui4.TransitionScopeImpl
import app.web.WebPage

/**
 * target is untyped and only kinds 7 and 8 cast it to a nullable type, so every other kind needs a
 * non-null target of its branch's type.
 */
class ActionLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = p1 as Context
                // A new WebView is built from the passed Context on each call, JavaScript is
                // switched on before loading starts, and the view is returned so the caller can
                // host it.
                val view = WebView(context)
                val page = target as WebPage
                view.settings.javaScriptEnabled = true
                view.loadUrl(page.url)
                view
            }

            KIND_EPG_FOCUS -> {
                // The state change happens inside onFocusChanged; this branch only returns Unit
                // afterwards.
                onFocusChanged(p1 as FocusStatus)
                Unit
            }

            2 -> {
                val epgCard = p1 as EpgCard
                val layout = target as EpgLayout
                // cellWidth is converted through the layout's density, so the geometry width is in
                // pixels; the two trailing flags are false and true for every card.
                val cellWidthPx = layout.density.toPx(layout.cellWidth)
                CardGeometry(epgCard.channel, epgCard.program, cellWidthPx, false, true)
            }

            3 -> {
                val layerScope = p1 as LayerScope
                val animated = target as AnimatedFloat
                // The same animated value is used for both X and Y scale, so the layer keeps its
                // aspect ratio while scaling.
                val scale = (animated.state.value as Number).toFloat()
                val layer = layerScope as LayerScopeImpl
                layer.setScaleX(scale)
                layer.setScaleY((animated.state.value as Number).toFloat())
                Unit
            }

            KIND_INPUT_FOCUS -> {
                onFocusChanged(p1 as FocusStatus)
                Unit
            }

            5 -> {
                val transitionScope = p1 as TransitionScope
                val scopeImpl = transitionScope as TransitionScopeImpl
                // 1 when moving to a tab that comes before the current one
                val backward = if ((scopeImpl.targetState() as MainTab).ordinal >= (scopeImpl.initialState() as MainTab).ordinal) 0 else 1
                // With animations disabled in settings, enter and exit are both NONE whatever the
                // direction; otherwise backward selects the backward slide offsets, and equal
                // ordinals count as forward. Example: moving from tab ordinal 3 to ordinal 1 gives
                // backward = 1 and the backward pair.
                if (!((target as AppSettings) as SettingsStore).animationsEnabled()) {
                    ComposeUtils.combineTransitions(EnterTransitionSpec.NONE, ExitTransitionSpec.NONE)
                } else if (backward != 0) {
                    ComposeUtils.combineTransitions(
                        androidx.compose.animation.b_2.f(TabSlideOffsets.slideInBackward)
                            .b(androidx.compose.animation.b_2.b(null, 3)),
                        androidx.compose.animation.b_2.h(TabSlideOffsets.slideOutBackward)
                            .b(androidx.compose.animation.b_2.c(null, 3)),
                    )
                } else {
                    ComposeUtils.combineTransitions(
                        androidx.compose.animation.b_2.f(TabSlideOffsets.slideInForward)
                            .b(androidx.compose.animation.b_2.b(null, 3)),
                        androidx.compose.animation.b_2.h(TabSlideOffsets.slideOutForward)
                            .b(androidx.compose.animation.b_2.c(null, 3)),
                    )
                }
            }

            KIND_VOICE_FOCUS -> {
                onFocusChanged(p1 as FocusStatus)
                Unit
            }

            7 -> {
                // The IME scope argument is only type-checked; a null controller makes this branch
                // do nothing.
                p1 as ImeActionScope
                val controller = target as KeyboardController?
                if (controller != null) {
                    (controller as KeyboardControllerImpl).hide()
                }
                Unit
            }

            8 -> {
                p1 as DisposableScope
                // The observer may be null and is passed on unchanged into a DisposeLambda of
                // variant 15, which is returned as the branch result.
                val observer = target as ScreenObserver?
                DisposeLambda(observer, 15)
            }

            else -> {
                // Any kind not matched above ends here, and the Throwable argument is cast but not
                // read. Kind 9 resumes the continuation with success; any other value releases the
                // Signal. For example, kind 10 calls release on target.
                p1 as Throwable?
                when (kind) {
                    9 -> (target as ResumableContinuation).resumeWith(Result.success(Unit))
                    else -> (target as Signal).release()
                }
                Unit
            }
        }
    }

    /**
     * For kind 1, isFocused is copied into expanded, and for kind 4, hasFocus is copied into the
     * input state. Any other kind calls stop only when the node has lost focus, so gaining focus
     * does nothing.
     */
    fun onFocusChanged(focusState: FocusStatus) {
        when (kind) {
            KIND_EPG_FOCUS -> {
                val viewState = target as EpgViewState
                val focused = (focusState as FocusStatusNode).isFocused
                viewState.expanded.value = focused
            }

            KIND_INPUT_FOCUS -> {
                val inputState = target as InputFieldState
                val hasFocus = (focusState as FocusStatusNode).hasFocus
                inputState.hasFocus.value = hasFocus
            }

            else -> if (!(focusState as FocusStatusNode).hasFocus) (target as ListeningControl).stop()
        }
    }

    /**
     * These constants name only the kinds that go through onFocusChanged; the other kind numbers
     * appear as literals in invoke.
     */
    private companion object {
        const val KIND_VOICE_FOCUS = 6
        const val KIND_EPG_FOCUS = 1
        const val KIND_INPUT_FOCUS = 4
    }
}
