/*
 * Captures every argument of a nav host call so it can be replayed as a composable lambda that
 * takes a composer and changed bits. On each invoke it recomputes the two changed-flag words from
 * the captured values. It then forwards all captured parameters, in their captured order, to
 * ComposeUtils.navHost.
 */
package app.flow2

import app.compose.ComposeUtils
import app.content.Composer
import app.content.RecomposeScopes
import app.nav.NavController
import app.ui.Alignment
import app.lambdas.Modifier

class DialogScreen(
    val navigator: NavController,
    val route: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val title: String?,
    val onSelect: Function1<Any?, Any?>,
    val onDismiss: Function1<Any?, Any?>,
    val onConfirm: Function1<Any?, Any?>,
    val onCancel: Function1<Any?, Any?>,
    val onEnter: Function1<Any?, Any?>,
    val onExit: Function1<Any?, Any?>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as Composer
        (changedValue as Number).toInt()
        // The first word gets its low bit set before updating, while the second is updated as
        // captured and defaultFlags passes through untouched.
        val updatedFlags = RecomposeScopes.updateChangedFlags(changedFlags or 1)
        val updatedFlags2 = RecomposeScopes.updateChangedFlags(changedFlags2)
        val function = onEnter
        val function1 = onExit
        ComposeUtils.navHost(
            navigator, route, modifier, alignment, title, onSelect,
            onDismiss, onConfirm, onCancel, function, function1,
            composer, updatedFlags, updatedFlags2, defaultFlags
        )
        return Unit
    }
}
