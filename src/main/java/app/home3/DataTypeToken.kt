/*
 * Kodein type token that captures the full ItemEntity type for typed lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home3

import app.domain.entities.ItemEntity
import org.kodein.type.TypeReference

class DataTypeToken : TypeReference<ItemEntity>() {}
