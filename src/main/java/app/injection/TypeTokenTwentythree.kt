/*
 * Captures CollectionScope as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import concurrent.CollectionScope
import org.kodein.type.TypeReference

class TypeTokenTwentythree() : TypeReference<CollectionScope>() {
    constructor(i: Int) : this()
}
