@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui.epg

import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextStyle
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Typography
import app.domain.entities.Epg

/*
 * The members the guide's card pieces (DrawLambda, HighlightDrawLambda, InfoSurfaceContent, FocusConfigLambda) read
 * by minified names. The colour scheme's getters are named in the order of its roles (as app/ui/actions' names of
 * material 3's scheme and type styles are: `d` onPrimaryContainer, `i` onSecondaryContainer, `l` bodySmall, `m`
 * labelLarge), and the callers use them so: `l` is a container drawn under things (a panel's fill, a list's fade,
 * a text's shadow), `m` the content colour laid over that container (a highlighted cell's tint), `g` a text's colour.
 */

/** ColorScheme.onSecondary */
internal fun ColorScheme.g(): Color = onSecondary

/** ColorScheme.tertiaryContainer */
internal fun ColorScheme.l(): Color = tertiaryContainer

/** ColorScheme.onTertiaryContainer */
internal fun ColorScheme.m(): Color = onTertiaryContainer

/** Typography.bodyMedium (the style before bodySmall, `l`). */
internal val Typography.k: TextStyle get() = bodyMedium

/** Alignment.Center (the one after CenterStart, e0.b_2's `d`). */
internal val Alignment.Companion.e: Alignment get() = Center

/** The text a programme's card shows: its title. */
internal fun Epg.text(): String? = title

/** FocusRequester.Cancel: the focus does not move (app/detail's `b` is Default, the one before it). */
internal val FocusRequester.Companion.c: FocusRequester get() = FocusRequester.Cancel

/** FocusProperties.start: where focus goes moving toward the start (left to right: left). */
internal fun FocusProperties.i(requester: FocusRequester) {
    start = requester
}

/** GraphicsLayerScope.size */
internal val GraphicsLayerScope.P: Size get() = size

/** GraphicsLayerScope.translationX, in pixels. */
internal fun GraphicsLayerScope.r(translationX: Float) {
    this.translationX = translationX
}

/** Size.width */
internal fun Size.Companion.f(size: Size): Float = size.width
