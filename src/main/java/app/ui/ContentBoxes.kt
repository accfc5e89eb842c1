package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The composable that app/epg/ui's ComposableWrapper (kind 1) calls again, under the name it calls it by: its content
 * in a box of its modifier (the modifier's default, bit 0 of the defaults mask, is none), lowered: the composer, the
 * changed bits and the defaults mask.
 */

private val box: @Composable (Modifier, @Composable () -> Unit) -> Unit = { modifier, content -> Box(modifier) { content() } }

@Suppress("UNCHECKED_CAST")
fun ContentBox(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
    unchecked<(Modifier, Any, Composer, Int) -> Unit>(box)(if (defaults and 1 != 0) Modifier else modifier, content, composer, 0)

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
