// Compose ui-text's TextAlign as app/ui4's ScreenLambda makes one by its value (app.ui.text.TextAlign(value)): its
// constructor, internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.text

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign(value)
