@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.items.ItemEntity
import org.kodein.type.TypeReference

/**
 * Captures the nullable ItemEntity type, distinct from the non-null binding.
 */
class ItemEntityTypeToken() : TypeReference<ItemEntity?>() {
    // Secondary constructor whose argument is ignored.
    constructor(marker: Int) : this()
}
