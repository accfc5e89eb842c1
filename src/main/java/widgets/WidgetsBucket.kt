@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import app.ui.compose.ComposeUtils
import coil.request.ImageRequest

/*
 * A bucket app/dispatch's ComposeLambdaWrapper calls (widgets.Widgets): CompositionLocalProvider (W6.h_2's), the app's
 * image (images.NetworkImage, through W6.h_2), a person icon, fixed constraints packed, a dialog's button (app/ui/compose's
 * ComposeUtils.DialogButton, as the shared dialogs show theirs); and the bottom and details panes, which are not in the
 * first commit, so they throw.
 */
object Widgets {
    fun provide(value: ProvidedValue<*>, content: Any, composer: app.content.Composer, changed: Int) =
        W6.h_2.g(value, content, composer.real(), changed)

    fun asyncImage(
        modifier: Modifier?, request: ImageRequest?, contentScale: ContentScale?, alignment: Alignment?,
        onState: Function1<*, *>?, composer: app.content.Composer, changed: Int, defaults: Int,
    ) = W6.h_2.s(modifier, request, contentScale, alignment, onState, composer.real(), changed, defaults)

    fun personIcon(): ImageVector = Icons.Filled.Person

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    fun BottomPane(scope: Any?, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Widgets.BottomPane: the pane is not in the first commit")

    fun DetailsPane(scope: Any?, target: Any?, handlers: Any?, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Widgets.DetailsPane: the pane is not in the first commit")

    private val button: @Composable (String, () -> Unit, Boolean) -> Unit =
        { label, onClick, enabled -> ComposeUtils.DialogButton(label, onClick, enabled) }

    /** A dialog's button (app/ui/compose's ComposeUtils.DialogButton); bit 2 of [defaults]: enabled, its default. */
    @Suppress("UNCHECKED_CAST")
    fun dialogButton(label: String, onClick: Function0<*>, enabled: Boolean, composer: app.content.Composer, changed: Int, defaults: Int) =
        unchecked<(Any?, Any?, Any?, Composer, Int) -> Unit>(button)(
            label, onClick, if (defaults and 4 != 0) true else enabled, composer.real(), 0
        )
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
