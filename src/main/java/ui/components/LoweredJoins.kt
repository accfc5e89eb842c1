package ui.components

import androidx.compose.runtime.Composer

/*
 * Joins for this package's lowered code (ButtonContent, SurfaceContent): the minified names it calls on the real
 * Compose runtime, each handing on to the real member.
 */

/** ComposerImpl.skipping */
internal fun Composer.A(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()
