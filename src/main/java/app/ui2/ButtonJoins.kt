package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose.ComposeUtils

/*
 * The composable that this package's ButtonLambda calls again, under the name it calls it by: a button titled by its
 * label, the dialogs' button (ComposeUtils.DialogButton), lowered: the composer, the changed bits and the defaults
 * mask (bit 2: enabled was not given, it is enabled).
 */

private val button: @Composable (String?, () -> Unit, Boolean) -> Unit =
    { label, onClick, enabled -> ComposeUtils.DialogButton(label.orEmpty(), onClick, enabled) }

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

fun ComposeUtils.ButtonImpl(
    label: String?,
    onClick: () -> Unit,
    enabled: Boolean,
    composer: app.content.Composer,
    changed: Int,
    defaults: Int,
) = unchecked<(String?, () -> Unit, Boolean, Composer, Int) -> Unit>(button)(
    label, onClick, if (defaults and 4 != 0) true else enabled, composer.real(), 0,
)
