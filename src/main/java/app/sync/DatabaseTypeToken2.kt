/*
 * Kodein type reference for EpgRepository; the Int constructor ignores its argument and delegates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import app.epg.EpgRepository
import org.kodein.type.TypeReference

class DatabaseTypeToken2() : TypeReference<EpgRepository>() {
    constructor(i: Int) : this()
}
