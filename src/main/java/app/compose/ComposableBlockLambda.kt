/*
 * Holds the arguments of one of six composables and replays the call on demand. Each constructor
 * records a kind and packs its parameters into shared untyped slots; compose switches on the kind,
 * casts the slots back in that branch's order, and passes the stored flags with bit 1 set through
 * RecomposeScopes.updateChangedFlags, plus arg6. The slot a constructor writes each parameter to
 * must match the slot its branch reads.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose

import app.content.Composer
import app.content.MutableState
import app.content.RecomposeScopes
import app.content.StateHolder2
import app.lazylayout.ItemProvider
import app.lazylayout.PrefetchState
import app.popup.PopupOptions
import app.popup.Popups
import app.popup.PositionProvider
import app.ui.Modifier
import app.ui.Placement
import app.ui.actions.NavigationHelper

class ComposableBlockLambda : Function2<Composer, Int, Unit> {

    /**
     * Branch selector: the typed constructors fix it to 2, 3 or 5, the generic one takes any
     * value, and every value outside 0 to 4 falls to the Container branch.
     */
    private var kind = 0
    private var arg0: Any? = null
    private var arg1: Any? = null
    private var arg3: Any? = null
    private var arg4: Any? = null
    /**
     * Changed bits from the creating call; compose ORs in 1 before updateChangedFlags, so 6
     * becomes 7.
     */
    private var flags: Int = 0
    /**
     * Passed unchanged as the last argument in every branch.
     */
    private var arg6: Int = 0

    /**
     * Kind 2: provider in arg0 and prefetch state in arg1, the reverse of the kind 3 constructor.
     */
    constructor(
        p0: ItemProvider?,
        p1: Modifier?,
        p2: PrefetchState?,
        p3: Function2<*, *, *>?,
        p5: Int,
        p6: Int,
    ) {
        kind = 2
        arg0 = p0
        arg3 = p1
        arg1 = p2
        arg4 = p3
        flags = p5
        arg6 = p6
    }

    /**
     * Kind 5, served by the else branch: the modifier goes to arg3 and the state holder to arg0.
     */
    constructor(
        p0: Modifier?,
        p1: StateHolder2?,
        p2: MutableState<*>?,
        p3: Placement?,
        p5: Int,
        p6: Int,
    ) {
        kind = 5
        arg3 = p0
        arg0 = p1
        arg1 = p2
        arg4 = p3
        flags = p5
        arg6 = p6
    }

    /**
     * Generic form for kinds 0, 1 and 4: slots fill in parameter order, and the objects must fit
     * the casts of the chosen branch or compose throws ClassCastException.
     */
    constructor(
        p0: Any?,
        p1: Function0<*>?,
        p2: Any?,
        p3: Function<*>?,
        p5: Int,
        p6: Int,
        kind: Int,
    ) {
        this.kind = kind
        arg0 = p0
        arg1 = p1
        arg3 = p2
        arg4 = p3
        flags = p5
        arg6 = p6
    }

    /**
     * Kind 3: callback in arg1, prefetch state in arg0.
     */
    constructor(
        p0: Function0<*>?,
        p1: Modifier?,
        p2: PrefetchState?,
        p3: Function2<*, *, *>?,
        p5: Int,
        p6: Int,
    ) {
        kind = 3
        arg1 = p0
        arg3 = p1
        arg0 = p2
        arg4 = p3
        flags = p5
        arg6 = p6
    }

    /**
     * The incoming n is not used; the flags come only from the stored fields.
     */
    fun compose(composer: Composer, n: Int) {
        when (kind) {
            0 -> NavigationHelper.Item(
                arg0 as ClickTarget?,
                arg1 as Function0<*>?,
                arg3 as Modifier?,
                arg4 as Function1<*, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                arg6
            )

            1 -> LabeledItems.AnchoredContent(
                arg0 as PositionProvider?,
                arg1 as Function0<*>?,
                arg3 as Modifier?,
                arg4 as Function1<*, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                arg6
            )

            2 -> androidx.compose.foundation.lazy.layout.a.a(
                arg0 as ItemProvider?,
                arg3 as Modifier?,
                arg1 as PrefetchState?,
                arg4 as Function2<*, *, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                arg6
            )

            3 -> androidx.compose.foundation.lazy.layout.a.b(
                arg1 as Function0<*>?,
                arg3 as Modifier?,
                arg0 as PrefetchState?,
                arg4 as Function2<*, *, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                arg6
            )

            4 -> Popups.Popup(
                arg0 as PositionProvider?,
                arg1 as Function0<*>?,
                arg3 as PopupOptions?,
                arg4 as Function2<*, *, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                arg6
            )

            else -> NavigationHelper.Container(
                arg3 as Modifier?,
                arg0 as StateHolder2?,
                arg1 as MutableState<*>?,
                arg4 as Placement?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                arg6
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }
}
