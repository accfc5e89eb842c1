@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Shapes
import androidx.tv.material3.Typography

/*
 * Joins for this package's lowered code (ButtonContent, SurfaceContent): the minified names it calls on the real
 * Compose runtime, foundation and TV Material 3's theme, each handing on to the real member.
 */

/** ComposerImpl.skipping */
internal fun Composer.A(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** ComposerImpl.compoundKeyHash */
internal val Composer.P_2: Int get() = compoundKeyHash

/** ComposerImpl.currentCompositionLocalMap */
internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl.applier */
internal val Composer.a: Applier<*> get() = applier

/** ComposerImpl.startReusableNode() */
internal fun Composer.Z() = startReusableNode()

/** ComposerImpl.inserting */
internal val Composer.O: Boolean get() = inserting

/** ComposerImpl.createNode(factory) */
internal fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** ComposerImpl.useNode() */
internal fun Composer.i0() = useNode()

/** ComposerImpl.rememberedValue() */
internal fun Composer.K(): Any? = rememberedValue()

/** ComposerImpl.updateRememberedValue(value) */
internal fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** ComposerImpl.changed(value) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** ComposerImpl.startReplaceGroup(key) */
internal fun Composer.V(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): a node's end, else the group's. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl.consume(local) */
internal fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** MutableState.getValue(), as the JVM names the value's getter */
internal fun <T> MutableState<T>.getValue(): T = value

/** ScrollState.canScrollBackward */
internal fun ScrollState.c(): Boolean = canScrollBackward

/** ScrollState.canScrollForward */
internal fun ScrollState.d(): Boolean = canScrollForward

/** ColorScheme.primary (the first of its roles), packed */
internal fun ColorScheme.a(): Long = primary.value.toLong()

/** Color.Transparent, packed: a border drawn in no colour */
internal val Color.Companion.g: Long get() = Transparent.value.toLong()

/** Typography.displayMedium (the one after displayLarge, app/ui/actions' `a`) */
internal val Typography.b: TextStyle get() = displayMedium

/** Typography.bodyMedium (the one before bodySmall, app/ui/actions' `l`) */
internal val Typography.k: TextStyle get() = bodyMedium

/** Shapes.small (the one after extraSmall) */
internal val Shapes.b: Shape get() = small
