/*
 * Subclassing Kodein's TypeReference keeps the ItemEntity type argument available at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.data.ItemEntity
import org.kodein.type.TypeReference

class ItemTypeToken : TypeReference<ItemEntity>()
