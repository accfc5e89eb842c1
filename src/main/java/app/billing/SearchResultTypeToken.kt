/*
 * Subclasses Kodein TypeReference to capture CatalogViewState's generic type for DI lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.catalog.CatalogViewState
import org.kodein.type.TypeReference

class SearchResultTypeToken : TypeReference<CatalogViewState>()
