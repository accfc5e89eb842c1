// Stand-in for an R8-merged bucket of Compose runtime and Kotlin helpers (r.t_2): the members the code calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package r

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

object t_2 {
    /**
     * The system clock's instant, as kotlinx-datetime's Clock.System.now inlines it (java.time's
     * Clock.systemUTC().instant(), [message] the message of its null check).
     */
    @JvmStatic
    fun k(message: String): java.time.Instant = java.time.Clock.systemUTC().instant()

    /** The compositeKeyHash step of a lowered layout: remembers [hash] and sets it on the node. */
    @JvmStatic
    fun n(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** n, the setter typed as a setter of any value (`C0.g_2`, as app/ui3's BoxContentLambda holds SetCompositeKeyHash). */
    @JvmStatic
    @JvmName("nAnySetter")
    @Suppress("UNCHECKED_CAST")
    fun n(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Nothing) -> Unit) =
        n(hash, composer, value, block as ComposeUiNode.(Int) -> Unit)

    /** n, with the composer as lowered Java holds it (S.LoweredComposer). */
    @JvmStatic
    fun n(hash: Int, composer: S.LoweredComposer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        n(hash, composer.real, value, block)

    /** A data class's hash step: ([hash] + [value]'s hash) times [multiplier]. */
    @JvmStatic
    fun d(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** rememberCoroutineScope's remembered value: [scope] in its canceller, stored in the composer's slot. */
    @JvmStatic
    fun e(scope: CoroutineScope, composer: Composer): S.H_2 = S.H_2(scope).also { composer.updateRememberedValue(it) }

    /** Ends a group (a node's when [isNode]), starts the replace group [key] and reads its first slot. */
    @JvmStatic
    fun h(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** h, with the composer as lowered Java holds it (S.LoweredComposer). */
    @JvmStatic
    fun h(composer: S.LoweredComposer, isNode: Boolean, key: Int): Any? = h(composer.real, isNode, key)

    /** ColumnScope's Modifier.weight(1f): the column's room left, shared with the other weighted children. */
    @JvmStatic
    fun q(scope: androidx.compose.foundation.layout.ColumnScope, modifier: androidx.compose.ui.Modifier) =
        with(scope) { modifier.weight(1f) }

    /** RowScope's Modifier.weight(1f): the row's room left, shared with the other weighted children. */
    @JvmStatic
    fun q(scope: androidx.compose.foundation.layout.RowScope, modifier: androidx.compose.ui.Modifier) =
        with(scope) { modifier.weight(1f) }
}
