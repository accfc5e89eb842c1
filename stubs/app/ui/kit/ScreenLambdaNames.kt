// Compose pieces under the bucket name app/ui4's ScreenLambda calls them by (app.ui.kit.ComposeKit), each with the lowered
// code's composer: Updater.set on the node (app.updater's), derivedStateOf, and TV Material's Button.
package app.ui.kit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults

object ComposeKit {
    /** Updater.set(value, block) (app.updater.Updaters.set) */
    fun updateNode(composer: app.content.Composer, value: Any?, block: Function2<*, *, *>) =
        app.updater.Updaters.set(composer as? app.content.ComposerImpl ?: app.content.ComposerImpl.wrap(composer.real()), value, block)

    /** derivedStateOf(calculation) */
    fun derivedState(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)

    private class Call(val onClick: () -> Unit, val modifier: Modifier?, val colors: ButtonColors?, val content: Any, val defaults: Int)

    private val button: @Composable (Call) -> Unit = { call ->
        Button(
            onClick = call.onClick,
            modifier = if (call.defaults and 2 != 0) Modifier else call.modifier ?: Modifier,
            colors = if (call.defaults and 128 != 0) ButtonDefaults.colors() else call.colors!!,
        ) { unchecked<(RowScope, androidx.compose.runtime.Composer, Int) -> Unit>(call.content)(this, currentComposer, 0) }
    }

    /**
     * Button(onClick, modifier, ..., colors, ..., content), lowered as the header row calls it: the onLongClick, scale
     * and border it passes are left at their defaults, as its mask says (bit n: parameter n left at its default).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, scale: Any?, colors: ButtonColors?, border: Any?, content: Any,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ) = unchecked<(Call, androidx.compose.runtime.Composer, Int) -> Unit>(button)(
        Call(onClick as () -> Unit, modifier, colors, content, defaults), composer.real(), 0,
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
