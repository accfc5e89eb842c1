/*
 * Captures HomeScreen as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.home3.HomeScreen
import org.kodein.type.TypeReference

class TypeTokenFourteen() : TypeReference<HomeScreen>() {
    constructor(i: Int) : this()
}
