@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.home3.PlayerState
import org.kodein.type.TypeReference

/**
 * Captures PlayerState as a runtime generic type for Kodein lookups.
 */
class PlayerStateTypeToken() : TypeReference<PlayerState>() {
    // Secondary constructor whose argument is ignored.
    constructor(marker: Int) : this()
}
