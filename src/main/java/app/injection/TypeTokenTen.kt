package app.injection

import app.billing.EpgFetcher
import org.kodein.type.TypeReference

/**
 * Captures EpgFetcher as a type token; the Int argument is ignored.
 */
class TypeTokenTen : TypeReference<EpgFetcher>() {
    constructor(i: Int) : this()
}
