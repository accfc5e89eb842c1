/*
 * Builds the content of the search bar and of an image card as lambdas run inside a Box. The
 * search field shows the caller's queryState but sends each edit only to MapListConverter's query
 * through QueryChangeHandler, so the caller must feed that query back into queryState for typed
 * text to appear. The image card stacks the network image under an overlay colour, a channel logo
 * once the image has failed, and a progress bar when the item has progress.
 */
package app.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.channels.ChannelViewModel
import app.model.MediaItem
import app.ui.image.ImageCardState
import images.NetworkImage as RemoteImage
import coil.request.ImageRequest
import com.rtx.nextv.R

/**
 * The hint is placed before the field, so the field is drawn over it. The keyboard is not shown on
 * focus. Done hides it when a controller was passed, and the hide lambda is remembered per
 * controller.
 */
internal fun searchBarContent(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    viewModel: MapListConverter,
    interactionSource: MutableInteractionSource,
    queryState: MutableState<String>,
): @Composable BoxScope.() -> Unit = {
    // hint stays visible until something is typed
    if (queryState.value.isBlank()) {
        // isBlank means a query of spaces only still shows the hint, which matches the model
        // trimming the query before it searches.
        Text(
            text = stringResource(R.string.search_hint),
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0.6f)
                .padding(start = 20.dp)
                .align(Alignment.CenterStart),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    val fieldModifier = Modifier
        .padding(horizontal = 20.dp)
        .focusRequester(focusRequester)
        .align(Alignment.Center)
        .fillMaxWidth()
    val value = queryState.value
    val keyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        imeAction = ImeAction.Done,
        showKeyboardOnFocus = false,
    )
    val onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
        { keyboardController?.hide() }
    }
    val keyboardActions = KeyboardActions(onDone = onDone)
    val textStyle = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface)
    val cursorBrush = Brush.verticalGradient(listOf(LocalContentColor.current, LocalContentColor.current))
    val onValueChange = remember(viewModel) { QueryChangeHandler(viewModel) }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
    )
}

/**
 * The overlay is read inside the draw block, so a change in its colour redraws the image without
 * recomposing. The draw lambda and onState are remembered per state.
 */
internal fun imageCardContent(
    state: ImageCardState,
    item: MediaItem,
    overlay: State<Color>,
    channelViewModel: ChannelViewModel,
    colors: ColorScheme,
): @Composable BoxScope.() -> Unit = {
    val imageModifier = Modifier
        .fillMaxSize()
        .drawWithContent(
            remember<ContentDrawScope.() -> Unit>(state) {
                {
                    // The image is drawn first, then a full-size rect in the overlay colour, so
                    // the overlay tints the image.
                    drawContent()
                    drawRect(overlay.value)
                }
            },
        )
    RemoteImage(
        imageModifier,
        state.request.value,
        state.contentScale.value,
        onState = remember(state) { state::onState },
    )
    // the channel logo is shown as a fallback once loading has failed
    if (state.failureCount.intValue > 0) {
        // This is remembered once for this card; the derived value changes only when snapshot
        // state read by logoUrl changes.
        val logoUrl = remember { derivedStateOf { channelViewModel.logoUrl } }
        // The logo takes 45 percent of the card height, with a width 2.3333333 times that height,
        // centred. For example, a 120 dp tall card gives a 54 dp by 126 dp logo.
        val logoModifier = Modifier
            .fillMaxHeight(0.45f)
            .aspectRatio(2.3333333f)
            .align(Alignment.Center)
        val context = LocalContext.current
        // The request is built from the current context and the logo URL, and no onState is
        // passed, unlike the main image.
        RemoteImage(
            logoModifier,
            ImageRequest.Builder(context).data(logoUrl.value).build(),
            ContentScale.Fit,
        )
    }
    if (item.progress != null) {
        // A track in surfaceVariant with the primary fill over it, clipped to round ends, 16 dp in
        // from the sides and 8 dp above the bottom.
        Canvas(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(8.dp)
                .align(Alignment.BottomCenter)
                .clip(CircleShape),
        ) {
            // Progress is read again inside the draw block, where a null value draws an empty
            // track.
            val progress = item.progress ?: 0f
            drawRect(colors.surfaceVariant)
            // The fill width is progress times the full width, so 0.25 on a 300 px bar fills 75
            // px.
            drawRect(colors.primary, size = size.copy(width = size.width * progress))
        }
    }
}
