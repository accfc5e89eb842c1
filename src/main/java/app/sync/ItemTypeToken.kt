/*
 * Carries the EpgRepository type as a Kodein TypeReference; the Int constructor ignores its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import app.epg.EpgRepository
import org.kodein.type.TypeReference

/** Kodein type token for [EpgRepository]. */
class ItemTypeToken() : TypeReference<EpgRepository>() {
    constructor(i: Int) : this()
}
