/*
 * Names app/ui4's ScreenLambda calls that stand elsewhere under other names, joined here (its package's own names, and
 * members of the objects and classes it calls them on); and those no file of the first commit holds the body of,
 * written from it and throwing.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Typography
import app.display.PlayerViewModel
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.home3.HomeItem
import app.timeline.FlowUtils
import app.channels.ui.viewModel as lifecycleViewModel
import app.dispatch.captionStyle as dispatchCaptionStyle
import app.dispatch.titleStyle as dispatchTitleStyle
import kotlin.reflect.KClass

/** AnimatedContent's content scope (AnimatedVisibilityScope), as kind 0 is handed it. */
typealias VisibilityScope = AnimatedVisibilityScope

/** AnimatedContent's root transition scope, whose target size map kind 0 records into. */
typealias ContentTransitionState = AnimatedContentTransitionScope<Any?>

/** The visibility scope kind 0 reads the transition of (AnimatedVisibilityScope's transition). */
typealias VisibilityScopeImpl = AnimatedVisibilityScope

/** The content scope kind 0 hands its content (AnimatedContentScope). */
typealias TransitionContentScope = AnimatedContentScope

/** AnimatedContent's target size map (animation 1.7.7 keeps it internal, and holds sizes there, not transitions). */
val ContentTransitionState.targetSizeMap: MutableMap<Any?, Any?>
    get() = throw UnsupportedOperationException("ContentTransitionState.targetSizeMap: animation keeps it internal")

/** The content scope kind 0 remembers; which visibility scope it wraps is not in the first commit. */
fun TransitionContentScope(): TransitionContentScope =
    throw UnsupportedOperationException("TransitionContentScope: not in the first commit")

/** The subcompose layout's measure policy kind 3 remembers (its state, measure content, overlay and item content). */
@Suppress("UNUSED_PARAMETER")
fun ComposeLambda(
    state: androidx.compose.runtime.MutableState<*>,
    measureContent: Function2<*, *, *>,
    overlay: Function3<*, *, *, *>,
    itemContent: Function4<*, *, *, *, *>,
): Function2<Any?, Any?, Any?> =
    { _, _ -> throw UnsupportedOperationException("ComposeLambda's subcompose measure policy: not in the first commit") }

/** The player's dimming, drawn at the animated alpha (kind 6); its body is not in the first commit. */
class OverlayDrawLambda(@JvmField val alpha: State<Float>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = throw UnsupportedOperationException("OverlayDrawLambda: not in the first commit")
}

/** A Home section header's second button's content (kind 12); its body is not in the first commit. */
class SectionActionsLambda(@JvmField val item: HomeItem, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("SectionActionsLambda: not in the first commit")
}

/** The section a Home row shows (HomeItem's type). */
internal val HomeItem.section get() = type

/** A channel's logo (Channel's logo). */
internal val Channel.logoUrl: String? get() = logo

/** The programme a channel shows now (Channel's currentEpg). */
internal val Channel.currentProgramme: Epg? get() = currentEpg

/** How far back a channel replays, the raw duration (Channel's replay). */
internal val Channel.archiveDuration: Long get() = replay

/** A programme's image (Epg's visual). */
internal val Epg.imageUrl: String? get() = visual

/** Whether the player's controls show (the player screen's view model: isControlsVisible). */
internal fun PlayerViewModel.isOverlayVisible(): Boolean = isControlsVisible()

/** EnterTransition's plus, as the lowered code names it (`b`). */
internal fun EnterTransition.b(other: EnterTransition): EnterTransition = this + other

/** ExitTransition's plus, as the lowered code names it (`b`). */
internal fun ExitTransition.b(other: ExitTransition): ExitTransition = this + other

/** currentCompositionLocalMap, as the node's locals are set from it. */
internal fun app.content.ComposerImpl.currentLocalMap(): androidx.compose.runtime.CompositionLocalMap =
    real().currentCompositionLocalMap

/** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras), with the lowered code's composer. */
internal fun FlowUtils.viewModel(
    modelClass: KClass<out ViewModel>,
    owner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: app.content.Composer,
): ViewModel = lifecycleViewModel(modelClass, owner, key, factory, extras, composer.real())

/** TV Material's border colour, as the state the lowered code reads the scheme's delegate by, the colour packed. */
internal val ColorScheme.borderState: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = app.graphics.Color(border.value.toLong())
    }

/** Which colour of the scheme a focused border and a surface's container take is not in the first commit. */
internal fun ColorScheme.focusedBorderColor(): Long = throw UnsupportedOperationException("focusedBorderColor: not in the first commit")

internal fun ColorScheme.containerColor(): Long = throw UnsupportedOperationException("containerColor: not in the first commit")

/** The type scale's title and caption styles, as app/dispatch's WrapperJoins reads them. */
internal val Typography.titleStyle: androidx.compose.ui.text.TextStyle get() = dispatchTitleStyle

internal val Typography.captionStyle: androidx.compose.ui.text.TextStyle get() = dispatchCaptionStyle

/** Which of the type scale's styles a body takes is not in the first commit. */
internal val Typography.bodyStyle: androidx.compose.ui.text.TextStyle
    get() = throw UnsupportedOperationException("bodyStyle: not in the first commit")

/** An image request's data, as the lowered code sets it on the builder (RequestBuilder's imageData). */
internal var images.RequestBuilder.data: Any?
    get() = imageData
    set(value) {
        imageData = value
    }

// A channel's title and poster as the backdrop shows them are not in the first commit.
@Suppress("UnusedReceiverParameter")
internal fun app.vod.ui.VodActionsKt.title(item: app.browse.ChannelWrapper): String =
    throw UnsupportedOperationException("VodActionsKt.title: not in the first commit")

@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
internal fun app.vod.ui.VodActionsKt.imageUrl(item: app.browse.ChannelWrapper, poster: Boolean): String? =
    throw UnsupportedOperationException("VodActionsKt.imageUrl: not in the first commit")

/** ThemeLocal's local (its LOCAL). */
internal val app.ui3.ThemeLocal.local get() = app.ui3.ThemeLocal.LOCAL

/** TextRange's collapsed */
internal fun androidx.compose.ui.text.TextRange.Companion.isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed

/** Border.None */
internal val androidx.tv.material3.Border.Companion.none: androidx.tv.material3.Border get() = None

/** Which of the shape scale's sizes a dialog's button takes is not in the first commit. */
internal val androidx.tv.material3.Shapes.defaultShape: androidx.compose.ui.graphics.Shape
    get() = throw UnsupportedOperationException("Shapes.defaultShape: not in the first commit")
