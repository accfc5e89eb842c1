/*
 * Loads one page of a content group and turns its items into UI cards, picking the repository by
 * content type. Each branch fetches its repository from the Kodein container at call time. Series
 * and movies become EpisodeCard with -1; live items become ChannelCard. A failed load falls back
 * to PageResults.empty() instead of throwing.
 */
package app.cards.ui

import app.billing.PurchaseMap
import app.billing.RepoHolder
import app.billing.ReplayRepository
import app.vod.ui.ChannelCard
import app.domain.entities.Channel
import app.cards.model.EpisodeCard
import app.domain.entities.ContentType
import app.domain.entities.PageResults
import app.domain.entities.TypedItem
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

object ContentLoader {
    suspend fun loadItems(
        group : TypedItem,
        expand: Boolean
    ): List<Any> {
        // When expand is true the request is capped at 100 items; otherwise the limit is
        // Int.MAX_VALUE.
        val itemCount = if (expand) 100 else Int.MAX_VALUE
        return when (group.type) {
            ContentType.Series -> {
                val r = KodeinInjection.kodein.direct.instance<RepoHolder>()
                val page = r.loadPage(group, itemCount, false).getOrElse { PageResults.empty() }

                PageResults.items(page)
                    .map { episode ->
                        EpisodeCard(episode, -1)
                    }
            }
            ContentType.Movies -> {
                val r = KodeinInjection.kodein.direct.instance<PurchaseMap>()
                val page = r.loadPage(group, itemCount, false).getOrElse { PageResults.empty() }

                PageResults.items(page)
                    .map { movie ->
                        EpisodeCard(movie, -1)
                    }
            }
            ContentType.Live -> {
                val r = KodeinInjection.kodein.direct.instance<ReplayRepository>()
                val page = r.loadChannels(group, itemCount, false).getOrElse { PageResults.empty() }

                PageResults.items(page)
                    .map { channel ->
                        ChannelCard(channel as Channel)
                    }
            }
        }
    }
}
