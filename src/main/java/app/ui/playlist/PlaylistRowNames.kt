package app.ui.playlist

import app.domain.entities.CatalogSpec
import app.domain.entities.Playable
import app.sync2.ProviderInfo
import app.sync2.info as providerInfo

/*
 * What a playlist row of the live player's playlist pane reads (ItemContentComposable): the playlist's title and its
 * provider's label.
 */

/** A playlist's title: its name. */
internal val CatalogSpec.title: String get() = name

/** A provider's info (app/sync2's: its name, its server, and its address). */
internal fun Playable.info() = providerInfo()

/** A provider's label: its name. */
internal val ProviderInfo.label: String get() = name
