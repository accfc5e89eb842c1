/*
 * Subclassing TypeReference gives Kodein a reusable type token for ItemEntity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.items.ItemEntity
import org.kodein.type.TypeReference

class TypeTokenItemEntity : TypeReference<ItemEntity>()
