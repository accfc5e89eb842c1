/*
 * Fills the detail dialog's box with the program's backdrop, the channel logo over it, and a
 * column of title, genre chips, synopsis, a watch-options label and a horizontal row of option
 * cards. Sizes derive from half the container height, so the layout scales with the dialog. The
 * row reports whether it holds focus through rowFocusState, and its scroll position lives in
 * listState. watchOptionsState is read during composition, so a new value recomposes the label and
 * the row.
 */
package app.ui.epgdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil.request.ImageRequest
import com.rtx.nextv.R
import app.ui.epgdetail.ProgramViewModel as DetailViewModel
import app.flow3.ItemsState
import app.domain.entities.Channel
import app.domain.entities.Epg as Episode
import images.NetworkImage
import app.navigation.AppNavigator
import domain.download.DateFormatter
import widgets.GenreChip

@Composable
fun BoxScope.ProgramDetailContent(
    containerSize: DpSize,
    viewModel: DetailViewModel,
    program: Episode,
    channel: Channel,
    listState: LazyListState,
    formatter: DateFormatter,
    genres: List<String>,
    watchOptionsState: State<ItemsState>,
    rowFocusState: MutableState<Boolean>,
    navigator: AppNavigator,
    selectedState: MutableState<Boolean>
) {
    // Keyed on containerSize, so it is recomputed only when the size changes. For a 900 dp
    // container this gives a 450 dp backdrop, a logo 225 dp tall placed 112.5 dp down, and a
    // column starting at 423 dp.
    val imageHeight = remember(containerSize) { containerSize.height / 2 }

    // The offscreen layer lets the scrim's DstIn blend mask the backdrop
    NetworkImage(
        Modifier
            .fillMaxWidth()
            .height(imageHeight)
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawBehind { drawRect(color = viewModel.backgroundColor) }
            .drawWithContent(GradientScrim.gradientScrim),
        ImageRequest.Builder(LocalContext.current).data(program.imageUrl).build(),
        ContentScale.Crop
    )

    // The height is fixed first, so the 16:9 ratio sets the width: a 225 dp tall logo is 400 dp
    // wide. The loader's callback argument is forwarded to viewModel.onLogoLoaded.
    NetworkImage(
        Modifier
            .align(Alignment.TopCenter)
            .padding(top = imageHeight / 4)
            .height(imageHeight / 2)
            .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true),
        ImageRequest.Builder(LocalContext.current).data(channel.logoUrl).build(),
        ContentScale.Fit,
        Alignment.Center,
        { viewModel.onLogoLoaded(it) }
    )

    // The top padding ends 27 dp above the backdrop's bottom, so the title overlaps the faded
    // edge. The two padding calls add up rather than replace each other.
    Column(
        modifier = Modifier
            .padding(top = imageHeight - 27.dp)
            .padding(bottom = 20.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val title = program.title
        // A null or blank title falls back to the formatted start time, so the heading is never
        // empty.
        Text(
            text = if (title.isNullOrBlank()) formatter.format(program.startTime) else title,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty genre list leaves an empty row, but the column's 12 dp spacing around it
            // still applies.
            for (genre in genres) {
                GenreChip(genre)
            }
        }

        val description = program.description
        // weight(1f) gives the synopsis whatever height is left after the fixed items, and longer
        // text is cut with an ellipsis. A null or blank description shows the no-synopsis string.
        Text(
            text = if (description.isNullOrBlank()) stringResource(R.string.no_synopsis_found) else description,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall
        )

        // An empty option list switches the label to the cannot-replay message, and the row below
        // then has no items.
        Text(
            text = if (watchOptionsState.value.isEmpty()) {
                stringResource(R.string.unable_to_replay_this_program)
            } else {
                stringResource(R.string.watch_options)
            },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge
        )

        LazyRow(
            modifier = Modifier
                .onFocusChanged { rowFocusState.value = it.hasFocus }
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The item count equals the list size, and each entry goes to WatchOptionItem, which
            // expects a FocusRequester–Channel Pair.
            val watchOptions = watchOptionsState.value
            items(watchOptions.size) { index ->
                WatchOptionItem(watchOptions, index, program, channel, navigator, selectedState)
            }
        }
    }
}
