/*
 * Wraps an incoming list as an ItemsState; INSTANCE is a shared mapper.
 */
package app.cards.ui

import app.flow3.ItemsState

class CardListMapper : suspend (List<Any?>) -> ItemsState {
    companion object {
        val INSTANCE = CardListMapper()

    }

    override suspend fun invoke(list: List<Any?>): ItemsState {
        return ItemsState(list as List<Any>)
    }
}
