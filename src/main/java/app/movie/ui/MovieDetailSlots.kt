/*
 * Renders one part of a movie detail entry for a TV screen, chosen by a fixed index. The
 * whole-item branch lays out the title, genre chips, a focusable bio and an attribution line in a
 * weighted column beside a circular poster. It builds the genre row and the poster by creating
 * this same class with indexes 0 and 1 and passing them its own FlowRow and Surface receivers.
 * Each branch casts the untyped scope to the layout scope its caller must supply.
 */
package app.movie.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

import coil.request.ImageRequest

import com.rtx.nextv.R


// Content of the detail item; [slotIndex] picks the part: 0 = genre chips, 1 = image, else = the whole item.
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
internal class MovieDetailSlots(
    private val slotIndex: Int,
    private val viewModel: ActorViewModel,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (slotIndex) {
            0 -> { // GENRES
                // Throws ClassCastException unless the caller passes a FlowRowScope; the bio
                // branch passes its own FlowRow's this.
                val flow = scope as FlowRowScope
                with(flow) {
                    viewModel.genres.value.forEach { genre ->
                        Text(text = genre, style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
            1 -> { // POSTER
                // Needs a BoxScope; the poster Surface in the bio branch passes its content
                // receiver here.
                val box = scope as BoxScope
                with(box) {
                    val loaded = remember { mutableStateOf(false) }
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(viewModel.imageUrl.value)
                        .build()
                    // Crop scales the image to cover the whole box and clips the overflow, so the
                    // circular Surface is filled without empty bands.
                    AsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = request,
                        contentScale = ContentScale.Crop,
                        onSuccess = { loaded.value = true },
                    )
                }
            }
            else -> { // BIO
                // Any index other than 0 or 1 lands here and needs a LazyItemScope, so this entry
                // is meant to be an item of a lazy list.
                val column = scope as LazyItemScope
                with(column) {
                    // Remembered so the source and its focus state survive recomposition; the bio
                    // Text emits focus interactions into it, and focused tracks them to toggle the
                    // border.
                    val interactionSource = remember { MutableInteractionSource() }
                    val focused by interactionSource.collectIsFocusedAsState()
                    // Remembered so that the Row's enter rule and the bio Text use the same
                    // requester.
                    val focusRequester = remember { FocusRequester() }
                    // Entering the row moves focus straight to the bio text.
                    Row(
                        modifier = Modifier
                            .focusProperties { enter = { focusRequester } }
                            .fillMaxWidth()
                            .padding(horizontal = 48.dp),
                        horizontalArrangement = Arrangement.spacedBy(48.dp),
                    ) {
                        // weight(1f) gives the text column the width left after the 160 dp poster
                        // and the 48 dp gap.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            Text(
                                text = viewModel.title.value,
                                modifier = Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.headlineMedium,
                            )
                            // With no genres the FlowRow is left out, so no empty row and no extra
                            // 16 dp spacing appear.
                            if (viewModel.genres.value.isNotEmpty()) {
                                FlowRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                ) { MovieDetailSlots(0, viewModel)(this) }
                            }
                            // A null or blank bio shows the no_bio_found string. The 2 dp border
                            // is always drawn and only its alpha follows focus, so focusing does
                            // not shift the layout. The border comes before the padding, so the
                            // line sits outside the 16 dp inset. focusRequester comes before
                            // focusable, so the requester targets this focus node.
                            Text(
                                text = viewModel.bio.value.takeIf { !it.isNullOrBlank() }
                                    ?: stringResource(R.string.no_bio_found),
                                modifier = Modifier
                                    .border(
                                        2.dp,
                                        MaterialTheme.colorScheme.primary.copy(alpha = if (focused) 1.0f else 0.0f),
                                        MaterialTheme.shapes.small,
                                    )
                                    .padding(16.dp)
                                    .focusRequester(focusRequester)
                                    .focusable(interactionSource = interactionSource),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 15,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Text(
                                text = "Source: Themoviedb.org",
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                        // A fixed 160 dp circle with a 2 dp primary border; its content receiver
                        // is handed to slot 1 for the poster.
                        Surface(
                            modifier = Modifier.width(160.dp),
                            shape = CircleShape,
                            border = Border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary)),
                        ) { MovieDetailSlots(1, viewModel)(this) }
                    }
                }
            }
        }
    }
}
