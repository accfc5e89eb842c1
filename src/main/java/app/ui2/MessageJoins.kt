@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.tv.material3.Typography

/*
 * Joins for this package's lowered message contents (ComposeContentLambda: an error's text, a message, the empty
 * playlists' prompt or illustration): the minified names they call on the real composer, box scope and type scale,
 * each handing on to the real member (the type scale's styles named in the order Typography declares them, as
 * ui/epg's and app/ui/actions' names of it are).
 */

/** Composer.skipping */
internal fun Composer.A(): Boolean = skipping

/** Composer.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** Composer.startReplaceGroup(key) */
internal fun Composer.V(key: Int) = startReplaceGroup(key)

/** Composer.endReplaceGroup(), or endNode() for a node */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.changed(value) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** Composer.consume(local) */
internal fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** BoxScope.align: the modifier aligned in the box. */
internal fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Typography.displaySmall */
internal val Typography.c: TextStyle get() = displaySmall

/** Typography.bodyMedium */
internal val Typography.k: TextStyle get() = bodyMedium

/** Typography.labelLarge */
internal val Typography.m: TextStyle get() = labelLarge
