package app.cards.ui

import app.home3.PlayerState
import kotlin.coroutines.Continuation

/*
 * The steps of a row of cards' page sync (PageSyncCoroutine), written from it; the lowered suspend lambdas' arity and
 * continuation are their constructors' arguments. Its two flows are the row's index and the index of the selected row
 * (the second HomeViewModel's scrollIndex).
 */

/** The row's alpha from its index and the selected row's: a row the list has scrolled past is hidden. */
internal class PositionCombiner(arity: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(position: Any?, selected: Any?): Any? = if ((position as Int) < (selected as Int)) 0f else 1f
}

/** Whether the row is active (SearchState's loading flag, as CardFlowCombiner reads it): it is the selected row. */
internal class CatalogLoader(arity: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(pair: Any?): Any? = (pair as Pair<*, *>).first == pair.second
}

/** Each alpha animated to, or snapped to, through the player's settings (updateVolume). */
internal class VolumeUpdateCoroutine(
    private val player: PlayerState,
    private val searchState: SearchState,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = player.updateVolume(value as Float, searchState)
}
