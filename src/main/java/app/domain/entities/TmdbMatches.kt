package app.domain.entities

import app.billing.BillingListener

/** The movie table, as TMDB's movie requests reach it. */
typealias LocalRepository = BillingListener

/** A stored movie looked up for TMDB: its TMDB id, if known, and itself. */
typealias TmdbLookupResult = Movie

/** A title as TMDB has it: the provider's name kept, TMDB's title as the clean name. */
object ContentTitle {
    fun of(key: ItemKey, title: String): ItemKey = ItemKey.withCleanName(key, title)
}
