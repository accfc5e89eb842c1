/*
 * Binds a receiver and a data value to one of five composable calls for later replay with a
 * Composer. The kind is fixed at construction. Invoke casts receiver and data to the types its
 * branch needs, so a pair that does not match the kind fails with ClassCastException. Invoke
 * ignores its Int argument.
 */
package app.guide

import app.blocks.BlockContent
import app.cards.CardContent
import app.content.Composer
import app.content.RecomposeScopes
import app.epg.ui.Modifier
import app.timeline.FlowUtils
import app.groups.ui.LayoutSpec
import app.panels.PanelState
import app.panels.PanelUi
import app.permission.AudioPermission

// Composable call with its receiver and argument bound in; [kind] selects which call runs.
class ComposeBlockLambda(
    val changedA: Int,
    val changedB: Int,
    val kind: Int,
    val receiver: Any,
    val data: Any,
) : (Composer, Int) -> Unit {
    /**
     * Accepts the same values in a different order, with the receiver typed as LayoutSpec.
     */
    constructor(
        receiver: LayoutSpec,
        changedA: Int,
        data: Any,
        changedB: Int,
        kind: Int,
    ) : this(changedA, changedB, kind, receiver, data)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // Kinds 0, 1 and 3 set the low bit of changedB before updateChangedFlags, so 6 becomes
            // 7, and they pass changedA unchanged as the first argument.
            0 -> (receiver as RowContent).content(
                changedA,
                data,
                p1,
                RecomposeScopes.updateChangedFlags(changedB or 1),
            )

            1 -> (receiver as BlockContent).content(
                changedA,
                data,
                p1,
                RecomposeScopes.updateChangedFlags(changedB or 1),
            )

            // In this branch and in the fallback branch the roles swap: changedA gets the low bit
            // and changedB passes as is.
            2 -> FlowUtils.bindPermission(
                receiver as AudioPermission,
                data as androidx.lifecycle.n_2,
                p1,
                RecomposeScopes.updateChangedFlags(changedA or 1),
                changedB,
            )

            3 -> (receiver as CardContent).content(
                changedA,
                data,
                p1,
                RecomposeScopes.updateChangedFlags(changedB or 1),
            )

            else -> PanelUi.render(
                receiver as Modifier,
                data as PanelState,
                p1,
                RecomposeScopes.updateChangedFlags(changedA or 1),
                changedB,
            )
        }
    }
}
