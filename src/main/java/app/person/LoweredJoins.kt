package app.person

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/*
 * Joins for this package's lowered code (TmdbRequestLambda's sized content): the minified names it calls on the
 * real Compose runtime's Composer, each handing on to the real member.
 */

/** ComposerImpl.skipping */
internal fun Composer.A(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** ComposerImpl.startReplaceGroup(key) */
internal fun Composer.V(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): a node's end, else the replace group's. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl.compoundKeyHash */
@OptIn(InternalComposeApi::class)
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
