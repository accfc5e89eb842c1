/*
 * Replays one of two labeled composables from stored arguments: kind 0 calls
 * NavigationHelper.ItemWithLabel and any other kind LabeledItems.LabeledContent. Both receive the
 * stored boolean, modifier and callback, plus flags with bit 1 set after
 * RecomposeScopes.updateChangedFlags.
 */
package app.compose

import app.content.Composer
import app.content.RecomposeScopes
import app.ui.Modifier
import app.ui.actions.NavigationHelper

class ComposableTextLambda : Function2<Composer, Int, Unit> {

    private var kind = 0
    private var arg0: Any? = null
    private var arg1: Any? = null
    private var arg3: Function<*>? = null
    /**
     * Passed as the boolean of either target; set from p1 for kind 1 and from p4 for kind 0.
     */
    private var isError: Boolean = false
    private var arg5: Modifier? = null
    private var arg6: Function0<*>? = null
    private var flags: Int = 0
    private var changed: Int = 0

    /**
     * Kind 1: the label scope goes to arg1 and the three-argument content to arg3.
     */
    constructor(
        p0: String?,
        p1: Boolean,
        p2: LabelScope?,
        p3: Modifier?,
        p4: Function3<*, *, *, *>?,
        p5: Function0<*>?,
        p6: Int,
        p7: Int,
    ) {
        kind = 1
        arg0 = p0
        isError = p1
        arg1 = p2
        arg5 = p3
        arg3 = p4
        arg6 = p5
        flags = p6
        changed = p7
    }

    /**
     * Kind 0: the one-argument function goes to arg1, the two-argument content to arg3 and the
     * callback to arg6.
     */
    constructor(
        p0: ClickTarget?,
        p1: Function0<*>?,
        p2: Function1<*, *>?,
        p3: Modifier?,
        p4: Boolean,
        p5: Function2<*, *, *>?,
        p6: Int,
        p7: Int,
    ) {
        kind = 0
        arg0 = p0
        arg6 = p1
        arg1 = p2
        arg5 = p3
        isError = p4
        arg3 = p5
        flags = p6
        changed = p7
    }

    fun compose(composer: Composer, n: Int) {
        // Computed once before the switch because both branches need the same value; n plays no
        // part.
        val j = RecomposeScopes.updateChangedFlags(flags or 1)
        when (kind) {
            0 -> NavigationHelper.ItemWithLabel(
                arg0 as ClickTarget?,
                arg6,
                arg1 as Function1<*, *>?,
                arg5,
                isError,
                arg3 as Function2<*, *, *>?,
                composer,
                j,
                changed
            )

            else -> LabeledItems.LabeledContent(
                arg0 as String?,
                isError,
                arg1 as LabelScope?,
                arg5,
                arg3 as Function3<*, *, *, *>?,
                arg6,
                composer,
                j,
                changed
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }
}
