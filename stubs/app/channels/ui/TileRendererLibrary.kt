// Stand-ins for the library names the live browser's lowered playlist button (app/channels/ui's TileRenderer) calls
// unimported, in its package: Compose runtime's composer as lowered code reads it, TV Material 3's ListItem and Icon
// lowered (their composer and changed bits passed by hand, the defaults mask), lifecycle's viewModel() and its owner
// and extras, and Compose ui's vector image building (app/vector's builder). Each hands on to the library.
package app.channels.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.tv.material3.ListItemDefaults
import app.timeline.FlowUtils
import app.vector.VectorIconBuilder
import kotlin.reflect.KClass

/**
 * Runs a composable lambda of one parameter with a lowered composer. A composable lambda made once is the runtime's
 * ComposableLambda, a Function2 first, which Kotlin's cast to a Function3 refuses: it is called as itself.
 */
@Suppress("UNCHECKED_CAST")
private fun runComposable(lambda: Any, p1: Any?, composer: Composer): Any? =
    if (lambda is ComposableLambda) lambda.invoke(p1, composer, 0) else (lambda as (Any?, Composer, Int) -> Any?)(p1, composer, 0)

/** Composer.skipping, as lowered code calls it. */
fun Composer.skipping(): Boolean = skipping

/** Composer.Empty: what rememberedValue gives with nothing remembered. */
val Composer.Companion.empty: Any get() = Composer.Empty

/** composableLambda(composer, key, tracked = true, block): a content lambda remembered in the composition. */
@Suppress("DEPRECATION")
fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner, read with a lowered composer. */
object LocalViewModelStoreOwner {
    private val current: @Composable () -> ViewModelStoreOwner? =
        { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }

    @Suppress("UNCHECKED_CAST")
    fun getCurrent(composer: Composer): ViewModelStoreOwner? = (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
}

/** lifecycle's CreationExtras: the empty extras. */
object CreationExtras {
    val Empty: androidx.lifecycle.viewmodel.CreationExtras get() = androidx.lifecycle.viewmodel.CreationExtras.Empty
}

/** HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras, as its Java getter. */
fun HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(): androidx.lifecycle.viewmodel.CreationExtras =
    defaultViewModelCreationExtras

private class ViewModelCall(
    val modelClass: KClass<out ViewModel>,
    val owner: ViewModelStoreOwner,
    val key: String?,
    val factory: ViewModelProvider.Factory?,
    val extras: androidx.lifecycle.viewmodel.CreationExtras,
)

private val viewModelOf: @Composable (ViewModelCall) -> ViewModel =
    { androidx.lifecycle.viewmodel.compose.viewModel(it.modelClass, it.owner, it.key, it.factory, it.extras) }

/** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras), with a lowered composer. */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun FlowUtils.viewModel(
    modelClass: KClass<out ViewModel>,
    owner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    composer: Composer,
): ViewModel = (viewModelOf as (ViewModelCall, Composer, Int) -> ViewModel)(ViewModelCall(modelClass, owner, key, factory, extras), composer, 0)

private class ListItemCall(
    val selected: Boolean,
    val onClick: () -> Unit,
    val headlineContent: Any,
    val modifier: Modifier?,
    val enabled: Boolean,
    val onLongClick: (() -> Unit)?,
    val overlineContent: Any?,
    val supportingContent: Any?,
    val leadingContent: Any?,
    val trailingContent: Any?,
    val tonalElevation: Float,
    val interactionSource: MutableInteractionSource?,
    val defaults: Int,
)

@Suppress("UNCHECKED_CAST")
private val listItem: @Composable (ListItemCall) -> Unit = { call ->
    val d = call.defaults
    androidx.tv.material3.ListItem(
        selected = call.selected,
        onClick = call.onClick,
        headlineContent = call.headlineContent as @Composable () -> Unit,
        modifier = if (d and 8 != 0) Modifier else call.modifier ?: Modifier,
        enabled = if (d and 16 != 0) true else call.enabled,
        onLongClick = if (d and 32 != 0) null else call.onLongClick,
        overlineContent = if (d and 64 != 0) null else call.overlineContent as (@Composable () -> Unit)?,
        supportingContent = if (d and 128 != 0) null else call.supportingContent as (@Composable () -> Unit)?,
        leadingContent = if (d and 256 != 0) null else call.leadingContent?.let { content -> { runComposable(content, this, currentComposer) } },
        trailingContent = if (d and 512 != 0) null else call.trailingContent as (@Composable () -> Unit)?,
        tonalElevation = if (d and 1024 != 0) 0.dp else call.tonalElevation.dp,
        interactionSource = if (d and 65536 != 0) null else call.interactionSource,
    )
}

/**
 * TV Material 3's ListItem lowered: its seventeen parameters in order, then the composer, the two words of changed
 * bits and the defaults mask (bit n: parameter n left at its default). The shape, colors, scale, border and glow are
 * taken at their defaults, which is all the callers give.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: Any,
    modifier: Modifier?,
    enabled: Boolean,
    onLongClick: (() -> Unit)?,
    overlineContent: Any?,
    supportingContent: Any?,
    leadingContent: Any?,
    trailingContent: Any?,
    tonalElevation: Float,
    shape: Any?,
    colors: Any?,
    scale: Any?,
    border: Any?,
    glow: Any?,
    interactionSource: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    runComposable(
        listItem,
        ListItemCall(selected, onClick, headlineContent, modifier, enabled, onLongClick, overlineContent, supportingContent,
            leadingContent, trailingContent, tonalElevation, interactionSource, defaults),
        composer,
    )
}

/** TV Material 3's Icon lowered (app/ui3's IconComponent). */
fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    app.ui3.IconComponent.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

/** ImageVector.Builder as the minified code makes it (app/vector's VectorIconBuilder). */
object ImageVector {
    val Builder = ::VectorIconBuilder
}

/** builder.addPath(nodes, fill, fillAlpha, strokeAlpha), as app/vector hands it on. */
fun VectorIconBuilder.addPath(nodes: List<*>, fill: Brush, fillAlpha: Float, strokeAlpha: Float) =
    VectorIconBuilder.addPath(this, nodes, fill, fillAlpha, strokeAlpha)

typealias VectorDefaults = app.vector.VectorDefaults

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

typealias Color = androidx.compose.ui.graphics.Color
