package app.backup.config

import app.domain.entities.CatalogSpec
import domain.download.CatalogSource

/** A downloaded catalog file and the playlist it belongs to, as the importers read them. */
interface ImportConfig {
    val provider: CatalogSpec
    val source: CatalogSource
}
