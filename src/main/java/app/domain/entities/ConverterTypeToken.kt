/*
 * Kodein type token that captures the CatalogLoader type for dependency-injection lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.domain.entities

import org.kodein.type.TypeReference
import app.billing.CatalogLoader

class ConverterTypeToken : TypeReference<CatalogLoader>()
