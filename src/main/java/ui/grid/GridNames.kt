package ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.IntSize

/*
 * The grid list of ui/epg's ScreenLambda (its kind 1) as it names its parts: nothing makes that kind, and no file reads
 * a member of its view model or holds its rows, so only what it calls is here.
 */

/** The grid's view model (no file reads a member of it). */
interface GridViewModel

/** The list's modifiers as the grid applies them: its focus callback and properties, its size callback, its padding. */
class ListModifiers(
    val onFocusChanged: (FocusState) -> Unit,
    val focusProperties: FocusProperties.() -> Unit,
    val onSizeChanged: (IntSize) -> Unit,
    val contentPadding: PaddingValues,
)

/** The rows' spacing: no file gives one, so a lazy column's own. */
val rowSpacing: Arrangement.Vertical = Arrangement.Top
