/*
 * Lays out a person's page as one vertical lazy list: the bio slots, the character line when one
 * is set, then a titled row for the library's movies and one for its series, each only if
 * non-empty. The view model is keyed by the person's id. Once loading ends, an effect moves the
 * focus into the first row. AsyncImage wraps Coil's image with one flat colour for every
 * not-loaded state.
 */
package app.movie.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.detail.TitleRow
import app.domain.entities.MediaItem
import app.ui.compose.test
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.delay
import com.rtx.nextv.R

/**
 * /actor: a person's page: their name, biography and the lines of their birth and death (MovieDetailSlots), then
 * their movies and series that the library holds.
 */
@Composable
fun ActorScreen(id: Long) {
    // Keying by id gives each person their own view model, whose init starts the load. Returning
    // to the same id reuses it.
    val model: ActorViewModel = viewModel(key = "actor-$id") { ActorViewModel(id) }
    val context = LocalContext.current
    // Remembered so the same requester survives recomposition. Only the first shown row attaches
    // it.
    val first = remember { FocusRequester() }
    LazyColumn(Modifier.fillMaxSize().test("Actor"), contentPadding = PaddingValues(vertical = 48.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Builds the bio slots and invokes them on this item's scope.
        item { MovieDetailSlots(2, model)(this) }
        if (model.character != null) {
            // orEmpty is needed because a delegated var cannot be smart-cast after the null check.
            item { Text(model.character.orEmpty(), Modifier.padding(horizontal = 48.dp), style = MaterialTheme.typography.labelLarge) }
        }
        // Only MediaItem entries are kept and empty lists are dropped. With no movies and three
        // series, the series row is the only one and has index 0.
        val rows = listOf(R.string.movies to model.movies, R.string.series to model.series)
            .map { (title, titles) -> title to titles.filterIsInstance<MediaItem>() }.filter { it.second.isNotEmpty() }
        rows.forEachIndexed { index, (title, shown) ->
            item { Column(Modifier.padding(horizontal = 48.dp)) { TitleRow(context.getString(title), shown, if (index == 0) Modifier.focusRequester(first) else Modifier) } }
        }
    }
    // Re-runs whenever loading flips. A request that fails, as when no row holds the requester
    // yet, waits 50 ms, up to 20 tries. With no rows shown every try fails and the focus stays
    // put.
    LaunchedEffect(model.loading) {
        // The first title takes the focus once the titles are read and laid out.
        if (!model.loading) repeat(20) { if (runCatching { first.requestFocus() }.isSuccess) return@LaunchedEffect else delay(50) }
    }
}

/** A person's photo, filling its place; a plain placeholder until it loads. */
@Composable
internal fun AsyncImage(modifier: Modifier, model: Any?, contentScale: ContentScale, onSuccess: (AsyncImagePainter.State.Success) -> Unit) {
    // Loading, failure and a null model all show the same flat colour. The image has no content
    // description.
    coil.compose.AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        placeholder = ColorPainter(PLACEHOLDER),
        error = ColorPainter(PLACEHOLDER),
        fallback = ColorPainter(PLACEHOLDER),
        contentScale = contentScale,
        onSuccess = onSuccess,
    )
}

/**
 * Shared by the placeholder, error and fallback painters.
 */
private val PLACEHOLDER = Color(0xFF3C3C3C)
