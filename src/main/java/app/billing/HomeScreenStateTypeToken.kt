/*
 * Kodein type token for a nullable HomeScreenState, and both constructors build the same token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.home3.HomeScreenState
import org.kodein.type.TypeReference

class HomeScreenStateTypeToken() : TypeReference<HomeScreenState?>() {
    // Secondary constructor whose argument is ignored.
    constructor(marker: Int) : this()
}
