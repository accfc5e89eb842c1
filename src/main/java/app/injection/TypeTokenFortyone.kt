/*
 * Captures ItemStore as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import org.kodein.type.TypeReference
import store.ItemStore

class TypeTokenFortyone() : TypeReference<ItemStore>() {
    constructor(i: Int) : this()
}
