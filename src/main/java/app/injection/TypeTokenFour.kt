package app.injection

import app.billing.EventSource
import org.kodein.type.TypeReference

/**
 * Captures EventSource as a type token; the Int argument is ignored.
 */
class TypeTokenFour : TypeReference<EventSource>() {
    constructor(i: Int) : this()
}
