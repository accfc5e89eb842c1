/*
 * Composes the episode detail screen inside a box: a full-width 2:1 backdrop across the top and,
 * once that backdrop has been measured, a column with the title, genre tags, synopsis and an
 * action row. The two parts communicate through backdropSize. The size callback writes the
 * measured size in dp, and the column reads it to decide whether to appear and how far down to
 * start. All displayed text and the image URL come from episodeState. The focus requesters, menu
 * flag, scope, error state and navigator are handed on to the actions.
 */
package app.detail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.domain.entities.EpisodeDetail
import app.domain.entities.localizedText
import app.navigation.AppNavigator
import coil.request.ImageRequest
import com.rtx.nextv.R
import kotlinx.coroutines.CoroutineScope

/**
 * Opting in to ExperimentalLayoutApi is needed because FlowRow is used for the action row below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BoxScope.DetailContent(
    density: Density,
    context: Context,
    backdropSize: MutableState<DpSize>,
    episodeState: MutableState<EpisodeDetail>,
    actionsFocusRequester: FocusRequester,
    genres: List<String>,
    playFocusRequester: FocusRequester,
    menuVisible: MutableState<Boolean>,
    scope: CoroutineScope,
    openError: MutableState<Throwable?>,
    navigator: AppNavigator,
) {
    // A 2f aspect ratio makes the height half the width; for example, a 960dp wide box gives a
    // 480dp tall backdrop.
    val backdropModifier = Modifier
        .align(Alignment.TopCenter)
        .fillMaxWidth()
        .aspectRatio(2f)
    // The callback is remembered with density as its key, so it is rebuilt only when density
    // changes. It converts the pixel size to dp before storing it, because the padding below is
    // computed in dp.
    val onBackdropSized = remember(density) {
        { size: IntSize -> backdropSize.value = with(density) { size.toSize().toDpSize() } }
    }
    // Offscreen compositing renders the image into its own layer, so the drawing added through
    // drawWithContent blends against the image alone and not against whatever lies behind it.
    BackdropImage(
        backdropModifier
            .onSizeChanged(onBackdropSized)
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent(BackdropFade),
        ImageRequest.Builder(context).data(episodeState.value.backdropUrl).build(),
        ContentScale.Crop,
    )
    // The details are laid out over the lower part of the backdrop once it has been measured.
    if (backdropSize.value != DpSize.Zero) {
        // The top padding is the backdrop height minus 48dp, so the details overlap the bottom of
        // the image; a 480dp backdrop puts the column's top at 432dp. The paddings come before
        // fillMaxSize, so the column fills only what remains.
        Column(
            modifier = Modifier
                .padding(top = backdropSize.value.height - 48.dp)
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val title = episodeState.value.title
            // A null or blank title falls back to a formatted season and episode number string.
            Text(
                text = if (!title.isNullOrBlank()) {
                    title
                } else {
                    stringResource(
                        R.string.season_num_and_episode_num,
                        episodeState.value.seasonNumber,
                        episodeState.value.episodeNumber,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each genre gets its own tag; an empty list leaves the row empty.
                for (genre in genres) {
                    GenreTag(genre)
                }
            }
            // Both a null overview and a blank localized result fall back to the no-synopsis
            // string.
            val synopsis = episodeState.value.overview?.localizedText()
            // weight(1f) gives the synopsis whatever height the other children leave, and longer
            // text is ellipsized instead of pushing the actions off screen.
            Text(
                text = if (!synopsis.isNullOrBlank()) synopsis else stringResource(R.string.no_synopsis_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
            // FlowRow wraps the actions onto further lines, 8dp apart, when they don't fit the
            // width. The focus requester lets focus be sent to this action area.
            FlowRow(
                modifier = Modifier
                    .focusRequester(actionsFocusRequester)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                EpisodeActions(playFocusRequester, menuVisible, episodeState, scope, openError, navigator, context)
            }
        }
    }
}
