// Compose ui's Modifier companion (the empty modifier) under the name PlayerScreenKt reads it by
// (app.compose.ui.QuickPickModifiers.INSTANCE): each member handed on to Modifier.
package app.compose.ui

import androidx.compose.ui.Modifier

object QuickPickModifiers : QuickPickModifier, Modifier by Modifier
