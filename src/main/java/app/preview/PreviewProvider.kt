package app.preview

import app.domain.entities.CatalogSpec

/** Makes a playlist the one the app shows. */
interface PreviewProvider {
    suspend fun select(playlist: CatalogSpec)
}
