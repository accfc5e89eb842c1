/*
 * Stores the arguments for one of four composables and replays the call. A constructor sets the
 * kind and spreads its parameters over untyped slots, and compose casts them back in the order its
 * branch expects, passing flags with bit 1 set through RecomposeScopes.updateChangedFlags and
 * changed as the last argument. Slot placement differs per constructor, so a constructor and its
 * branch must change together.
 */
package app.compose

import app.content.Composer
import app.content.RecomposeScopes
import app.content.StateHolder2
import app.interaction.InteractionSource
import app.navhost.NavHosts
import app.navigation.NavigationController
import app.navigation.NavigationGraph
import app.navigation.NavigationOptions
import app.timeline.FlowUtils
import app.ui.Modifier
import app.ui.actions.NavigationHelper
import app.vod.ui.LayoutMode
import app.vod.ui.VodActionsKt
import app.vod.ui.VodCard

class ComposableContentLambda : Function2<Composer, Int, Unit> {

    /**
     * Constructors fix 3 or 2, or take the caller's value; anything outside 0 to 2 goes to the
     * FlowUtils.Field branch.
     */
    private var kind = 0
    private var arg0: Any? = null
    private var arg1: Any? = null
    private var arg3: Any? = null
    private var arg4: Any? = null
    private var flags: Int = 0
    private var changed: Int = 0

    /**
     * Kind 3, read by the else branch: the holder goes to arg3, the one-argument function to arg4
     * and the callback to arg1.
     */
    constructor(
        p0: String?,
        p1: StateHolder2?,
        p2: Function1<*, *>?,
        p3: Function0<*>?,
        p5: Int,
        p6: Int,
    ) {
        kind = 3
        arg0 = p0
        arg3 = p1
        arg4 = p2
        arg1 = p3
        flags = p5
        changed = p6
    }

    /**
     * Generic form used for kinds 0 and 1; the objects must fit that branch's casts or compose
     * throws ClassCastException.
     */
    constructor(
        p0: Any?,
        p1: Any?,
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
        changed = p6
    }

    /**
     * Kind 2: modifier in arg3, card in arg0, layout mode in arg1, interaction source in arg4.
     */
    constructor(
        p0: Modifier?,
        p1: VodCard?,
        p2: LayoutMode?,
        p3: InteractionSource?,
        p5: Int,
        p6: Int,
    ) {
        kind = 2
        arg3 = p0
        arg0 = p1
        arg1 = p2
        arg4 = p3
        flags = p5
        changed = p6
    }

    /**
     * n is ignored; for example, stored flags 4 reach updateChangedFlags as 5.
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
                changed
            )

            1 -> NavHosts.Host(
                arg0 as NavigationController?,
                arg1 as NavigationGraph?,
                arg3 as NavigationOptions?,
                arg4 as Function2<*, *, *>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                changed
            )

            2 -> VodActionsKt.ActionRow(
                arg3 as Modifier?,
                arg0 as VodCard?,
                arg1 as LayoutMode?,
                arg4 as InteractionSource?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                changed
            )

            else -> FlowUtils.Field(
                arg0 as String?,
                arg3 as StateHolder2?,
                arg4 as Function1<*, *>?,
                arg1 as Function0<*>?,
                composer,
                RecomposeScopes.updateChangedFlags(flags or 1),
                changed
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }
}
