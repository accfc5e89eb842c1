package app.channels.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import app.domain.entities.CatalogSpec
import app.flow3.ViewState
import app.flow3.rememberInteractionSource
import app.home3.PlaybackProgress
import app.injection.kodein
import app.ui.playlist.ItemContentComposable
import app.ui.playlist.ItemHeadlineComposable
import app.utils.AppState
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * What the live browser's playlist button (TileRenderer: a list item opening the playlist picker) reads: the playlist
 * shown, told as the playlist pane's rows tell a playlist (app/ui/playlist's headline and supporting text), its
 * interaction source, its leading icon's lambda and the icon built once.
 */

private val playlistShown: @Composable () -> State<CatalogSpec?> = {
    val repository = remember { kodein.direct.instance<AppState>() }
    repository.stateFlow.collectAsState(null)
}

private val interactionSource: @Composable () -> MutableInteractionSource = { rememberInteractionSource() }

/** The playlist the app shows, as a state of the composition (the playlists' repository's). */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ViewState.rememberSelection(composer: Composer): State<CatalogSpec?> =
    (playlistShown as (Composer, Int) -> State<CatalogSpec?>)(composer, 0)

/** The button's interaction source, remembered (app/flow3's rememberInteractionSource). */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ViewState.rememberListState(composer: Composer): MutableInteractionSource =
    (interactionSource as (Composer, Int) -> MutableInteractionSource)(composer, 0)

/**
 * The button's texts over the playlist shown: kind 3 its headline, else its supporting text, as a row of the
 * playlist pane shows a playlist (ItemHeadlineComposable, ItemContentComposable); none without a playlist.
 */
class SelectionLambda(private val selection: State<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val playlist = selection.value as CatalogSpec? ?: return
        val content = when (kind) {
            3 -> ItemHeadlineComposable(playlist)
            else -> ItemContentComposable(playlist)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The composable lambdas of the playlist button made once. */
object TileSingletons {
    /** Its leading icon (TileRenderer's kind 1). */
    val leadingContent: ComposableLambda = composableLambdaInstance(-1849956358, false, TileRenderer.listItemContent)
}

private var swapHoriz: ImageVector? = null

/** The button's icon, built on its first drawing. */
var PlaybackProgress.cachedIcon: ImageVector?
    get() = swapHoriz
    set(value) {
        swapHoriz = value
    }
