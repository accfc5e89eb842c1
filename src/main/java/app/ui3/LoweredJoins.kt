package app.ui3

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Joins for this package's lowered code (TV Material 3's Surface press handling: FocusKeyModifier, KeyEventHandler,
 * FocusChangedHandler and the Key*Coroutine frames; its click semantics, SemanticsApplier, whose class R8 merged with
 * navigation-compose's dialog entry effect): the minified names it calls on the real Compose runtime, ui, foundation,
 * navigation and lifecycle classes, each handing on to the real member.
 */

/** KeyEvent.nativeKeyEvent */
internal val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

/** MutableInteractionSource.emit(interaction), called from a coroutine frame with the frame as its continuation. */
internal fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<Any?>): Any? =
    suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation)

/** ComposerImpl.startReplaceableGroup(key) */
@Suppress("DEPRECATION")
internal fun Composer.W(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.startReplaceGroup(key) */
internal fun Composer.V(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): a node's end, else the group's. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl.rememberedValue() */
internal fun Composer.K(): Any? = rememberedValue()

/** ComposerImpl.updateRememberedValue(value) */
internal fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** ComposerImpl.changed(value) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** ComposerImpl.changedInstance(value) */
internal fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** ComposerImpl.skipping */
internal fun Composer.A(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** ProvidableCompositionLocal.provides(value) */
internal fun <T> ProvidableCompositionLocal<T>.c(value: T): ProvidedValue<T> = provides(value)

/** SemanticsConfiguration.set(key, value) */
internal fun <T> SemanticsConfiguration.i(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** NavBackStackEntry's lifecycle */
internal val NavBackStackEntry.F: Lifecycle get() = lifecycle

/** Lifecycle.addObserver(observer) */
internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** ComposerImpl.compoundKeyHash */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
