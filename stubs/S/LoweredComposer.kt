// Stand-in for the Compose runtime's ComposerImpl as lowered Java calls it (app/home2's HomeContent, app/epg/ui2's
// SeekBarComposables): the Kotlin callers' S.u_2 and S.o_2 are aliases of Composer, which javac can't see, and Composer
// is sealed, so this holds the real composer ([real], which the helpers taking a Composer are handed) and hands each
// minified member on to the real one as the built joins read them (ui/components' and app/ui3's LoweredJoins.kt); the
// fields a, O and P_2 (the applier, inserting, the compound key hash) stand as after the last member called through
// it, which is where the lowered code reads them.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package S

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.tv.material3.ColorScheme
import animation.w_2

class LoweredComposer private constructor(@JvmField val real: Composer) {
    /** applier */
    @JvmField
    val a: Applier<*> = real.applier

    /** inserting */
    @JvmField
    var O: Boolean = real.inserting

    /** compoundKeyHash */
    @JvmField
    var P_2: Int = real.compoundKeyHash

    private fun <T> sync(value: T): T {
        O = real.inserting
        P_2 = real.compoundKeyHash
        return value
    }

    /** startRestartGroup(key) */
    fun X(key: Int) {
        sync(real.startRestartGroup(key))
    }

    /** endRestartGroup(): the scope's restart block is set on the holder it gives (null when nothing can restart). */
    fun t(): H0_2? {
        val scope = sync(real.endRestartGroup()) ?: return null
        return H0_2().also { scope.updateScope(it) }
    }

    /** startReplaceGroup(key) */
    fun V(key: Int) = sync(real.startReplaceGroup(key))

    /** startReplaceableGroup(key) */
    @Suppress("DEPRECATION")
    fun W(key: Int) = sync(real.startReplaceableGroup(key))

    /** end(isNode): a node's end, else the group's. */
    fun r(isNode: Boolean) = sync(if (isNode) real.endNode() else real.endReplaceGroup())

    /** changed(value) */
    fun g(value: Any?): Boolean = sync(real.changed(value))

    /** changed(value), a float */
    fun d(value: Float): Boolean = sync(real.changed(value))

    /** changed(value), an int */
    fun e(value: Int): Boolean = sync(real.changed(value))

    /** changed(value), a long */
    fun f(value: Long): Boolean = sync(real.changed(value))

    /** startDefaults() */
    fun R() = sync(real.startDefaults())

    /** defaultsInvalid */
    fun z(): Boolean = sync(real.defaultsInvalid)

    /** endDefaults() */
    fun s() = sync(real.endDefaults())

    /** skipping */
    fun A(): Boolean = sync(real.skipping)

    /** skipToGroupEnd() */
    fun P() = sync(real.skipToGroupEnd())

    /** consume(local): a TV colour scheme comes as Java reads it (animation.w_2, as animation's DefaultsKt takes it). */
    fun l(local: CompositionLocal<*>): Any? = sync(real.consume(local)).let { if (it is ColorScheme) w_2(it) else it }

    /** rememberedValue() */
    fun K(): Any? = sync(real.rememberedValue())

    /** updateRememberedValue(value) */
    fun f0(value: Any?) = sync(real.updateRememberedValue(value))

    /** currentCompositionLocalMap */
    fun n(): CompositionLocalMap = sync(real.currentCompositionLocalMap)

    /** startReusableNode() */
    fun Z() = sync(real.startReusableNode())

    /** createNode(factory) */
    fun <T> m(factory: () -> T) = sync(real.createNode(factory))

    /** useNode() */
    fun i0() = sync(real.useNode())

    companion object {
        /** The composer as lowered Java calls it. */
        @JvmStatic
        fun of(composer: Composer): LoweredComposer = LoweredComposer(composer)
    }
}

/**
 * RecomposeScopeImpl's restart block as lowered Java sets it (S.H0_2, field d): the runtime calls this holder with its
 * composer and the changed bits, and it hands them on to the block set.
 */
class H0_2 : Function2<Composer, Int, Unit> {
    @JvmField
    var d: Function2<Composer, Int, Unit>? = null

    override fun invoke(composer: Composer, changed: Int) {
        d?.invoke(composer, changed)
    }
}
