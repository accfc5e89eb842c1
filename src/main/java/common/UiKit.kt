@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

/*
 * A bucket app/dispatch's ComposeLambdaWrapper calls (common.UiKit): Compose's stringResource with the lowered code's
 * composer, invalidApplier, the add-to-group icon (Add, as app/groups' ChannelMenu shows it), and the top and empty
 * panes of the channel browser, which are not in the first commit, so they throw.
 */
object UiKit {
    private val string: @Composable (Int) -> String = { stringResource(it) }

    private val formatted: @Composable (Int, Array<Any?>) -> String = { id, args -> stringResource(id, *args.requireNoNulls()) }

    @Suppress("UNCHECKED_CAST")
    fun stringRes(id: Int, composer: app.content.Composer): String =
        unchecked<(Any?, Composer, Int) -> String>(string)(id, composer.real(), 0)

    @Suppress("UNCHECKED_CAST")
    fun stringResArgs(id: Int, args: Array<Any?>, composer: app.content.Composer): String =
        unchecked<(Any?, Any?, Composer, Int) -> String>(formatted)(id, args, composer.real(), 0)

    fun addToGroupIcon(): ImageVector = Icons.Filled.Add

    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    fun TopPane(scope: Any?, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("UiKit.TopPane: the pane is not in the first commit")

    fun NonePane(composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("UiKit.NonePane: the pane is not in the first commit")
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
