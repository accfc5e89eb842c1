package data.channels

import app.billing.ProviderSource
import app.domain.entities.CatalogSpec
import app.sync.ChannelRepository2

/** The library's live channels, as the guide asks them for a playlist's sections. */
typealias ChannelResolver = ProviderSource

/** The live sections of [source]: its categories and the app's own groups; the hidden ones too when asked. */
suspend fun ChannelResolver.resolve(source: CatalogSpec, withShowHidden: Boolean): Result<List<Any>> =
    runCatching { (this as ChannelRepository2).getSections(source, withShowHidden) }
