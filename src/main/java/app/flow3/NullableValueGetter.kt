/*
 * Maps a nullable CatalogSpec to its id, giving null for null.
 */
package app.flow3

import app.domain.entities.CatalogSpec

internal val NullableValueGetter: (CatalogSpec?) -> Any? = { subscribeInfo -> subscribeInfo?.id }
