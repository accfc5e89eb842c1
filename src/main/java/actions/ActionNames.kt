package actions

import androidx.compose.ui.graphics.vector.ImageVector
import app.content.Composer

/*
 * The actions of a details pane as app/dispatch's ComposeLambdaWrapper makes and shows them, written from it: the pane's
 * handlers, the watchlist and add-to-group actions, and the action button. Their bodies are not in the first commit,
 * so the actions and the button throw.
 */

/** A details pane's handlers: select, close, the pane's own action, a suspend action, and a flag. */
class ActionHandlers(val select: Any?, val close: Any?, val action: Any?, val suspendAction: Any?, val enabled: Boolean)

/** An action button: a label, a second line, an icon, and its click. */
class ActionButtons {
    fun button(label: String, subtitle: String, icon: ImageVector, onClick: Function1<*, *>, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("ActionButtons.button: the action button is not in the first commit")

    companion object {
        val instance = ActionButtons()
    }
}

/** Turns an item's watchlist state over. */
class WatchlistToggleAction(val item: Any?, val state: Any?, val continuation: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException("WatchlistToggleAction: the watchlist toggle is not in the first commit")
}

/** Adds the selected item to a group. */
class AddToGroupAction(val handlers: ActionHandlers, val selected: Any?, val continuation: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException("AddToGroupAction: the add-to-group action is not in the first commit")
}
