/*
 * For each row model, runs a TitleUpdateLambda for the holder and that row on the Main dispatcher.
 */
package app.cards.ui

import app.concurrency.ContextUtils
import app.vod.ui.RowModel
import kotlinx.coroutines.Dispatchers

class CardStateLoader(private val source: CardStateHolder) : suspend (RowModel) -> Unit {
    override suspend fun invoke(card: RowModel) {
        val niDay = TitleUpdateLambda(source, card, null)
        ContextUtils.withContext(Dispatchers.Main, niDay)
    }
}
