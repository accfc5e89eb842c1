package app.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A single-line text's modifier in a focusable row (app/ui's StatusTextContent): the text scrolls as a marquee while
 * [interactionSource]'s row has the focus, as app/ui4's and app/dispatch's rows do (`marqueeWhenFocused`, `focusMarquee`).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.focusAware(interactionSource: MutableInteractionSource): Modifier =
    if (interactionSource.collectIsFocusedAsState().value) basicMarquee() else this
