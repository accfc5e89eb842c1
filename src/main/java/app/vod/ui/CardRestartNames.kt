package app.vod.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.tv.material3.Surface
import app.domain.entities.ContentType
import app.domain.entities.Group

/*
 * The lowered card composables the cards' restart lambdas (VodCardLambda, ComposableWrapper) call again with the
 * composer and its change flags: each runs the composable it stands for with the caller's composer.
 */

/**
 * A movie's or series' card surface, sized by [settings] (portrait and grid 2:3, landscape 3:2, the first from the
 * row's height, the grid's from the cell's width): [onClick] and [onLongClick] when [enabled], [content] inside it.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CatalogFetchAction.VodCardSurface(
    modifier: Modifier,
    state: VodItem,
    settings: LayoutMode,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    content: (Any?, Composer?, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val size = when (settings) {
        LayoutMode.Portrait -> Modifier.fillMaxHeight().aspectRatio(0.6666667f, true)
        LayoutMode.LandScape -> Modifier.fillMaxHeight().aspectRatio(1.5f, true)
        LayoutMode.Grid -> Modifier.fillMaxWidth().aspectRatio(0.6666667f, false)
    }
    val body: @Composable () -> Unit = {
        Surface(onClick = onClick, modifier = modifier.then(size), onLongClick = onLongClick, enabled = enabled) {
            content(this, currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer!!, changed)
}

/** A continue-watching row's card of [card] (MediaCard's Pending: what is left to watch). */
@Suppress("UNUSED_PARAMETER")
fun CatalogFetchAction.VodCardView(modifier: Modifier, card: VodCard, composer: Composer?, changed: Int, defaults: Int) =
    restart(composer, changed) { MediaCard(card, RowType.Pending, noGroup(), modifier) }

/** A ranked row's card of [card] (MediaCard's Ranked: its rank over the poster). */
@Suppress("UNUSED_PARAMETER")
fun CatalogFetchAction.VodCardViewAlt(modifier: Modifier, card: VodCard, composer: Composer?, changed: Int, defaults: Int) =
    restart(composer, changed) { MediaCard(card, RowType.Ranked, noGroup(), modifier) }

@Suppress("UNCHECKED_CAST")
private fun restart(composer: Composer?, changed: Int, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit)(composer!!, changed)

/** A movie's or series' card opens no group (MediaCard reads its group for a channel alone). */
private fun noGroup() = Group(ContentType.Movies)
