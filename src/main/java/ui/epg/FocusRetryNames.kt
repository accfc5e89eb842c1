package ui.epg

import A.J_2
import androidx.compose.ui.focus.FocusManager
import kotlin.coroutines.Continuation

/*
 * The guide's focus retry as its row content makes it (ItemContentLambda): the lowered suspend lambda's constructor,
 * its captures and then the continuation it was created with, which a lambda not yet started has none of.
 */

/** FocusRetrySuspend of a row at [attempt], the list [gate] and the guide's state [host]. */
internal fun FocusRetrySuspend(
    attempt: Int,
    focusOwner: FocusManager,
    gate: J_2,
    host: GuideState,
    continuation: Continuation<*>?,
): FocusRetrySuspend = FocusRetrySuspend(attempt, focusOwner, gate, host)
