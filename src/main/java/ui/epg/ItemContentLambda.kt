/*
 * Draws one guide row in Compose. The index picks an entry from the shared items state, and the
 * two halves of that entry go to ChannelItem along with the selection and action callbacks. The
 * item argument feeds only the change check, so the row content always comes from items at that
 * index. Change flags let the runtime skip the body when both arguments are unchanged.
 */
package ui.epg

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.browse.ChannelWrapper
import app.flow3.ItemsState
import app.domain.entities.Epg as GuideItem
import app.guide.GuideNavigator
import ui.components.ChannelItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    val items: ItemsState,
    val onItemSelected: (epg: GuideItem?) -> Unit,
    val onItemAction: (view: View, epg: GuideItem?) -> Unit,
    val scope: j0.j_2,
    val navigator: GuideNavigator,
    val viewModel: EpgViewModel,
) : Lambda<Unit>(4), Function4<GuideItem?, Int, Composer, Int, Unit> {
    override fun invoke(
        item: GuideItem?,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags: mark item and index as same or different, skip when both are unchanged
        var changed = changed
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(item)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when bit 1 is clear and bits 2, 16 and 128 are set. For example, 146 with
        // both arguments the same passes, while 4 (item changed) fails.
        if ((changed and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val guideState = this.items.get(index)
            composer.startReplaceableGroup(1919237332)
            // Both casts throw if the entry holds other types.
            val guideKey = guideState.first as j0.t_2
            val main = guideState.second as ChannelWrapper
            ChannelItem(
                Modifier,
                guideKey,
                main,
                FocusRetrySuspend(index, this.scope, this.navigator, this.viewModel, null),
                this.onItemSelected,
                this.onItemAction,
                composer,
                4102,
            )
            // This call must pair with the startReplaceableGroup above so the composer's group
            // nesting stays balanced.
            composer.endReplaceableGroup()
        }
    }

}
