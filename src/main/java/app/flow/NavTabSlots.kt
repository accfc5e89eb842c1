package app.flow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleLeft
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.rtx.nextv.R

/**
 * The slots NavTabs holds as composable lambdas, each the lambda's body called with the composer and its change
 * flags, as their names tell them: the arrow-circle-left icon (the default style), the other sources' title. Of the
 * favourites slot and the bare list item slot the first commit holds only the names: they show nothing. The other
 * sources' title is a lazy list's item (app/ui/lambda's LazyColumnContentLambda adds it above a title's other
 * sources): it takes the item's scope.
 */
class NavTabSlots private constructor(content: @Composable () -> Unit) : (Composer, Int) -> Unit by slot(content) {
    companion object {
        @JvmField
        val ArrowCircleLeftIcon = NavTabSlots { Icon(Icons.Default.ArrowCircleLeft, null) }

        @JvmField
        val FavoritesSlot = NavTabSlots {}

        @JvmField
        val OtherSourcesItem: @Composable LazyItemScope.() -> Unit = { Text(stringResource(R.string.other_sources)) }

        @JvmField
        val ListItemSlotBare = NavTabSlots {}
    }
}

/** The action labels NavTabs holds: watch, and remove from the history. */
object ActionLabelSlot {
    @JvmField
    val WatchLabel: @Composable () -> Unit = { Text(stringResource(R.string.watch)) }

    @JvmField
    val RemoveFromHistoryLabel: @Composable () -> Unit = { Text(stringResource(R.string.remove_from_history)) }
}

/** Compose's Composer.Empty, which NavTabs reads before it builds the tabs. */
object IconAndLabelSlots {
    @JvmField
    val empty: Any = Composer.Empty
}

/** A composable lambda as the function of the composer and the change flags it is. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit
