package app.cards.ui

import app.domain.entities.TypedItem

/** The cards of a section (ContentLoader), as the rows load them. */
typealias CardsRepository = ContentLoader

/** The cards of [group]: its first hundred titles when [firstPage], else all of them. */
suspend fun ContentLoader.loadCards(group: TypedItem, firstPage: Boolean): List<Any> = loadItems(group, firstPage)
