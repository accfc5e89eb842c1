/*
 * Replays one of four composables from stored arguments, chosen by kind. Kinds other than 1 keep
 * their changed flags in arg4 and pass arg5 last. Kind 1 comes from the ItemProvider constructor;
 * it stores an extra Int in arg4 and its flags in arg5.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose

import app.content.Composer
import app.content.RecomposeScopes
import app.lazylayout.ItemProvider
import app.subcompose.SubcomposeLayouts
import app.subcompose.SubcomposeState
import app.ui.Modifier

class ComposableWrapperLambda : Function2<Composer, Int, Unit> {

    private var kind = 0
    private var arg0: Any? = null
    private var arg1: Any? = null
    private var arg3: Any? = null
    /**
     * Changed flags for every kind except 1, where it is a plain Int argument passed third.
     */
    private var arg4: Int = 0
    /**
     * Last argument for most kinds; for kind 1 it holds the changed flags instead.
     */
    private var arg5: Int = 0

    /**
     * Generic form for kind 0, 2 and above; p2 must fit the branch's function type or compose
     * throws ClassCastException.
     */
    constructor(
        p0: Any?,
        p1: Modifier?,
        p2: Function<*>?,
        p3: Int,
        p5: Int,
        kind: Int,
    ) {
        this.kind = kind
        arg0 = p0
        arg1 = p1
        arg3 = p2
        arg4 = p3
        arg5 = p5
    }

    /**
     * Kind 1: p2 is an Int argument kept in arg4, and p5 in arg5 serves as the changed flags.
     */
    constructor(
        p0: ItemProvider?,
        p1: Any?,
        p2: Int,
        p3: Any?,
        p5: Int,
    ) {
        kind = 1
        arg0 = p0
        arg1 = p1
        arg4 = p2
        arg3 = p3
        arg5 = p5
    }

    /**
     * n is ignored; for example, stored flags 2 become 3 before updateChangedFlags.
     */
    fun compose(composer: Composer, n: Int) {
        when (kind) {
            0 -> LabeledItems.ScopedContent(
                arg0 as LabelScope?,
                arg1 as Modifier?,
                arg3 as Function3<*, *, *, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(arg4 or 1),
                arg5
            )

            // this variant passes the last value as its own changed flags
            1 -> androidx.compose.foundation.lazy.layout.a.e(
                arg0 as ItemProvider?,
                arg1,
                arg4,
                arg3,
                composer,
                RecomposeScopes.updateChangedFlags(arg5 or 1)
            )

            2 -> SubcomposeLayouts.Layout(
                arg0 as SubcomposeState?,
                arg1 as Modifier?,
                arg3 as Function2<*, *, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(arg4 or 1),
                arg5
            )

            else -> androidx.compose.ui.viewinterop.a.a(
                arg0 as Function1<*, *>?,
                arg1 as Modifier?,
                arg3 as Function1<*, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(arg4 or 1),
                arg5
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }
}
