/*
 * Second Kodein type token for ItemEntity, used for typed container lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home3

import app.domain.entities.ItemEntity
import org.kodein.type.TypeReference

class DataTypeTokenAlt : TypeReference<ItemEntity>() {}
