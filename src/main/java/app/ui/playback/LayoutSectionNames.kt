package app.ui.playback

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.common.CoroutineUtils
import app.timeline.FlowUtils

/*
 * The sections LayoutContent draws by kind (the intro, the body, the footer; the extra is app/widgets'
 * ComposeUtils.renderExtra), each over a box's scope. Written from it: no file of the first commit holds their
 * bodies, another caller or a sibling, so they throw.
 */

/** Kind 0. */
@Composable
internal fun CoroutineUtils.renderIntro(scope: BoxWithConstraintsScope): Unit =
    throw UnsupportedOperationException("renderIntro: the section is not in the first commit")

/** Kind 1. */
@Composable
internal fun FlowUtils.renderBody(scope: BoxWithConstraintsScope): Unit =
    throw UnsupportedOperationException("renderBody: the section is not in the first commit")

/** Kind 2. */
@Composable
internal fun FlowUtils.renderFooter(scope: BoxWithConstraintsScope): Unit =
    throw UnsupportedOperationException("renderFooter: the section is not in the first commit")
