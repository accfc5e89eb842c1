/*
 * Holds all arguments of a typed nav host call and replays them when invoked as a composable
 * lambda with a composer and changed bits. Each invoke derives two changed-flag words from the
 * captured ones. It then passes the navigator, state, modifier, alignment, scroll state reference,
 * labels and six callbacks to ComposeUtils.typedNavHost, in captured order.
 */
package app.flow2

import app.compose.ComposeUtils
import app.content.Composer
import app.content.RecomposeScopes
import app.nav.NavController
import app.reflection.ClassReference
import app.ui.Alignment
import app.lambdas.Modifier

class DialogScreenWithState(
    val navigator: NavController,
    val state: Any?,
    val modifier: Modifier,
    val alignment: Alignment,
    val scrollState: ClassReference?,
    val labels: Map<*, *>,
    val onDismiss: Function1<Any?, Any?>,
    val onConfirm: Function1<Any?, Any?>,
    val onCancel: Function1<Any?, Any?>,
    val onEnter: Function1<Any?, Any?>,
    val onExit: Function1<Any?, Any?>,
    val onAction: Function1<Any?, Any?>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as Composer
        (changedValue as Number).toInt()
        // Only the first word has its low bit set before updating; defaultFlags is passed through
        // as is.
        val updatedFlags = RecomposeScopes.updateChangedFlags(changedFlags or 1)
        val updatedFlags2 = RecomposeScopes.updateChangedFlags(changedFlags2)
        val function = onExit
        val function1 = onAction
        ComposeUtils.typedNavHost(
            navigator, state, modifier, alignment, scrollState, labels,
            onDismiss, onConfirm, onCancel, onEnter, function,
            function1, composer, updatedFlags, updatedFlags2, defaultFlags
        )
        return Unit
    }
}
