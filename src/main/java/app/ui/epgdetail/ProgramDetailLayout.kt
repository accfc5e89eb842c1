/*
 * Centers a framed surface taking half the width and 90% of the height of the space given, and
 * fills it with ProgramDetailContent. It passes every argument through unchanged, plus a container
 * size derived from BoxWithConstraints' maxWidth and maxHeight.
 */
package app.ui.epgdetail

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import app.ui.epgdetail.ProgramViewModel as DetailViewModel
import app.flow3.ItemsState
import app.domain.entities.Channel
import app.domain.entities.Epg as Episode
import fr.selleren.atv.modifiers.dialogFrame
import app.navigation.AppNavigator
import domain.download.DateFormatter

@Composable
fun ProgramDetailLayout(
    viewModel: DetailViewModel,
    program: Episode,
    channel: Channel,
    listState: LazyListState,
    formatter: DateFormatter,
    genres: List<String>,
    watchOptionsState: MutableState<ItemsState>,
    rowFocusState: MutableState<Boolean>,
    navigator: AppNavigator,
    selectedState: MutableState<Boolean>
) {
    BoxWithConstraints(
        modifier = Modifier
    ) {
        // Recomputed only when the constraints change. For 1920×1080 dp this gives 768×972 dp,
        // which ProgramDetailContent halves to a 486 dp backdrop.
        val containerSize = remember(maxWidth, maxHeight) {
            DpSize(maxWidth * 0.4f, maxHeight * 0.9f)
        }
        // The 0.9 height fraction matches the height used for containerSize, so the backdrop is
        // half the surface's height.
        Surface(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxHeight(0.9f)
                .fillMaxWidth(0.5f)
                .dialogFrame(),
            shape = MaterialTheme.shapes.large
        ) {
            // The MutableState for watch options is passed where a read-only State is expected, so
            // the content only reads it and never writes back.
            ProgramDetailContent(
                containerSize = containerSize,
                viewModel = viewModel,
                program = program,
                channel = channel,
                listState = listState,
                formatter = formatter,
                genres = genres,
                watchOptionsState = watchOptionsState,
                rowFocusState = rowFocusState,
                navigator = navigator,
                selectedState = selectedState
            )
        }
    }
}
