/*
 * Captures CatalogViewState as a Kodein generic type token for typed dependency lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

internal class ChunkTypeToken : TypeReference<CatalogViewState>()
