package app.ui3

import androidx.compose.ui.graphics.Color

/*
 * Joins for this package's theme defaults (DefaultsFactory, the TV theme locals' default factories) and chips' slots
 * (TextFieldSlotLambda): the minified names they read, each handing on to the real value.
 */

/** Color.Black's packed value: the content colour local's default (Color(Color.Black)). */
internal val Color.Companion.b: ULong get() = Black.value

/** The space between a chip's slots when its caller gives none (TV Material 3's chips: 8 dp). */
internal val defaultSlotSpacing: Float = 8f
