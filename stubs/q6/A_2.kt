// Stand-in for an R8-merged helper bucket (q6.A_2): here the material icons the code calls, Updater.set and TV Material
// 3's Tab as its restart lambda (app/ui3's ComposableInvoker) calls it and its Button as ui/components' information page does,
// and Compose animation's Crossfade as app/ui4's ParamsLambda restarts it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package q6

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.PlaylistAdd
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.outlined.Email
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ButtonGlow
import androidx.tv.material3.ButtonScale
import androidx.tv.material3.ButtonShape
import androidx.tv.material3.Tab
import androidx.tv.material3.TabColors
import androidx.tv.material3.TabDefaults
import androidx.tv.material3.TabRowScope

object A_2 {
    /** Icons.Outlined.Email */
    @JvmStatic
    fun R(): ImageVector = Icons.Outlined.Email

    /** Icons.Outlined.Devices */
    @JvmStatic
    fun Y(): ImageVector = Icons.Outlined.Devices

    /** Icons.AutoMirrored.Outlined.PlaylistAdd: the playlists page's illustration (app/ui2's ComposeContentLambda) */
    @JvmStatic
    fun V(): ImageVector = Icons.AutoMirrored.Outlined.PlaylistAdd

    /** Updater.set(value, block): sets [value] on the node being composed when it is new or has changed. */
    @JvmStatic
    fun <T> m0(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun c0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    private class TabCall(
        val scope: TabRowScope, val selected: Boolean, val onFocus: () -> Unit, val modifier: Modifier?,
        val onClick: (() -> Unit)?, val enabled: Boolean, val colors: TabColors?, val interactionSource: MutableInteractionSource?,
        val content: Any, val defaults: Int,
    )

    @Suppress("UNCHECKED_CAST")
    private val tab: @Composable (TabCall) -> Unit = { call ->
        with(call) {
            scope.Tab(
                selected, onFocus, if (defaults and 4 != 0) Modifier else modifier!!, if (defaults and 8 != 0) ({ }) else onClick!!,
                if (defaults and 16 != 0) true else enabled,
                if (defaults and 32 != 0) TabDefaults.pillIndicatorTabColors() else colors!!,
                if (defaults and 64 != 0) null else interactionSource, unchecked<@Composable RowScope.() -> Unit>(content),
            )
        }
    }

    /**
     * scope.Tab(selected, onFocus, modifier, onClick, enabled, colors, interactionSource, content), lowered: the
     * composer, the changed bits and the defaults mask (bit i: value argument i, after the scope, was not given).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(
        scope: TabRowScope?, selected: Boolean, onFocus: Function0<*>?, modifier: Modifier?, onClick: Function0<*>?,
        enabled: Boolean, colors: TabColors?, interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = unchecked<(TabCall, Composer, Int) -> Unit>(tab)(
        TabCall(scope!!, selected, onFocus as () -> Unit, modifier, onClick as (() -> Unit)?, enabled, colors, interactionSource,
            content!!, defaults),
        composer, 0,
    )

    @Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T

    private class ButtonCall(
        val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val scale: ButtonScale?,
        val glow: ButtonGlow?, val shape: ButtonShape?, val colors: ButtonColors?, val border: ButtonBorder?, val content: Any,
    )

    @Suppress("UNCHECKED_CAST")
    private val button: @Composable (ButtonCall) -> Unit = { call ->
        with(call) {
            Button(
                onClick, modifier, enabled = enabled, scale = scale ?: ButtonDefaults.scale(), glow = glow ?: ButtonDefaults.glow(),
                shape = shape ?: ButtonDefaults.shape(), colors = colors ?: ButtonDefaults.colors(),
                border = border ?: ButtonDefaults.border(), content = content as @Composable RowScope.() -> Unit,
            )
        }
    }

    /**
     * Button(onClick, modifier, enabled, scale, glow, shape, colors, border, content), lowered as ui/components'
     * information page calls it: the composer, two words of change bits and the defaults mask (bit i: value argument
     * i was not given, its default taken).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        onClick: Any, modifier: Modifier?, enabled: Boolean, scale: ButtonScale?, glow: ButtonGlow?,
        shape: ButtonShape?, colors: ButtonColors?, border: ButtonBorder?, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = unchecked<(ButtonCall, Composer, Int) -> Unit>(button)(
        ButtonCall(
            onClick as () -> Unit, if (defaults and 2 != 0) Modifier else modifier!!, if (defaults and 4 != 0) true else enabled,
            scale, glow, shape, colors, border, content,
        ),
        composer, 0,
    )

    /**
     * Crossfade(targetState, modifier, animationSpec, label, content), lowered: the composer, its change bits and the
     * defaults mask (bit i: value argument i was not given), handed to the composable's JVM method (CrossfadeBridge).
     */
    @JvmStatic
    fun e(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer?, changed: Int, defaults: Int,
    ) = CrossfadeBridge.crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults)

    /** transition.Crossfade(modifier, animationSpec, contentKey, content), lowered as [e]. */
    @JvmStatic
    fun f(
        transition: Transition<Any?>?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?,
        contentKey: Function1<*, *>?, content: Function3<*, *, *, *>, composer: Composer?, changed: Int, defaults: Int,
    ) = CrossfadeBridge.transitionCrossfade(transition, modifier, animationSpec, contentKey, content, composer, changed, defaults)
}
