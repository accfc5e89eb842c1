package fr.selleren.domain.utils

import app.billing.BillingListener
import app.billing.LocalSourceAccess
import app.billing.PlaylistSource
import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.domain.entities.MediaCategory
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/** The app state (app.home3), as the Movies and Series tabs resolve it. */
typealias AppState = app.home3.DefaultPlaylistRepository

/** The library's table of a content type, as the Movies and Series tabs list its sections. */
object RepositoryFactory {
    fun trendingRepository(type: ContentType): PlaylistSource = when (type) {
        ContentType.Movies -> KodeinInjection.di.direct.instance<BillingListener>()
        ContentType.Series -> KodeinInjection.di.direct.instance<LocalSourceAccess>()
        ContentType.Live -> error("No VOD table for $type")
    }
}

/** The sections of the playlist [spec]: latest, watchlist and continue watching when they hold titles, then its categories. */
suspend fun PlaylistSource.fetchTrending(spec: CatalogSpec, withHidden: Boolean): Result<List<MediaCategory>> =
    runCatching { getSections(spec, withHidden) }
