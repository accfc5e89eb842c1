package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/*
 * The screen that src/main/kotlin/ui/epg's ContentRenderer draws in its kind 1, as it names its parts: nothing makes
 * that kind, and no file reads a member of its model or its config or holds the screen's body.
 */

/** The screen's model (no file reads a member of it). */
interface ScreenModel

/** The screen's config (no file reads a member of it). */
interface ScreenConfig

/** The screen of [model] in [config], with its two focus requesters: no file holds its body. */
@Composable
fun ScreenContent(model: ScreenModel, config: ScreenConfig, first: FocusRequester, second: FocusRequester): Unit =
    throw UnsupportedOperationException("ContentRenderer's screen (ScreenContent): no file holds its body")
