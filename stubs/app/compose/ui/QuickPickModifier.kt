// Compose ui's Modifier as app/ui/actions' PlayerScreenKt (lowered Java) holds it (app.compose.ui.QuickPickModifier):
// Java has no alias, so a Modifier the joins hand it back is wrapped in this type, each member handed on to it.
package app.compose.ui

import androidx.compose.ui.Modifier

interface QuickPickModifier : Modifier

/** [modifier] as a QuickPickModifier. */
fun QuickPickModifier(modifier: Modifier): QuickPickModifier =
    modifier as? QuickPickModifier ?: ModifierOf(modifier)

private data class ModifierOf(val modifier: Modifier) : QuickPickModifier, Modifier by modifier
