package locals

import actions.ActionHandlers
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local app/dispatch's ComposeLambdaWrapper provides a details pane's handlers by, written from it. */
object AppLocals {
    val actionHandlers: ProvidableCompositionLocal<ActionHandlers> =
        staticCompositionLocalOf { error("no action handlers provided") }
}
