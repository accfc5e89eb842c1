/*
 * Captures every argument of CoroutineUtils.scrollingList so the list call can be repeated later
 * from a (Composer, Int) function. Invoke passes the stored values through in their declared
 * order. It adds only the Composer it receives and the adjusted masks.
 */
package app.guide

import app.content.Composer
import app.content.RecomposeScopes
import app.epg.ui.HorizontalAlign
import app.epg.ui.Modifier
import app.epg.ui.VerticalAlign
import app.motion.FlingSpec
import app.spacing.ContentInsets
import app.spacing.HorizontalSpacing
import app.spacing.VerticalSpacing
import app.widgets.CoroutineUtils

// Re-invokes the scrolling list composable with the captured arguments on recomposition.
class DeferredComposeCall(
    val modifier: Modifier,
    val layoutData: ListState?,
    val mapping: ContentInsets?,
    val enabled: Boolean,
    val visible: Boolean,
    val shape: FlingSpec?,
    val selected: Boolean,
    val elevation: Int,
    val colors: HorizontalAlign?,
    val border: VerticalSpacing?,
    val typography: VerticalAlign?,
    val flags: HorizontalSpacing?,
    val onClick: ((Int) -> Unit)?,
    val changedMask: Int,
    val changedMask2: Int,
    val defaultsMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is not used, and every flag value comes from the stored masks.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // changedMask gets its low bit set before updateChangedFlags, so 0 becomes 1. changedMask2
        // is updated without that bit, and defaultsMask passes unchanged.
        CoroutineUtils.scrollingList(
            modifier,
            layoutData,
            mapping,
            enabled,
            visible,
            shape,
            selected,
            elevation,
            colors,
            border,
            typography,
            flags,
            onClick,
            p1,
            RecomposeScopes.updateChangedFlags(changedMask or 1),
            RecomposeScopes.updateChangedFlags(changedMask2),
            defaultsMask,
        )
    }
}
