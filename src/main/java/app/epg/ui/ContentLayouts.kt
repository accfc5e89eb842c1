package app.epg.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The composables that ComposableWrapper (kind 0) calls again, under the name it calls them by: its content stacked
 * in its modifier (the modifier's default, bit 0 of the defaults mask, is none), lowered: the composer, the changed
 * bits and the defaults mask. ContentBox (kind 1) is app.ui's.
 */

private val column: @Composable (Modifier, @Composable () -> Unit) -> Unit = { modifier, content -> Column(modifier) { content() } }

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

fun ContentLayout(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
    unchecked<(Modifier, Any, Composer, Int) -> Unit>(column)(if (defaults and 1 != 0) Modifier else modifier, content, composer, 0)
