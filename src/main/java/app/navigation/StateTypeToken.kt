@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.navigation

import app.home3.PlayerState
import org.kodein.type.TypeReference

/**
 * Keeps the full generic type PlayerState at runtime so Kodein can look up bindings by it.
 */
class StateTypeToken() : TypeReference<PlayerState>() {

    // Overload whose Int argument is not used.
    constructor(marker: Int) : this()
}
