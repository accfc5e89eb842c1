/*
 * Captures StreamSourceProvider as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.StreamSourceProvider
import org.kodein.type.TypeReference

class TypeTokenTwentyeight() : TypeReference<StreamSourceProvider>() {
    constructor(i1: Int) : this()
}
