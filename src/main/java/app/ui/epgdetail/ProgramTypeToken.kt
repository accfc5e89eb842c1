/*
 * Captures ProgramProvider as a Kodein type reference; the Int constructor ignores its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.epgdetail

import org.kodein.type.TypeReference
import providers.ProgramProvider

class ProgramTypeToken() : TypeReference<ProgramProvider>() {
    constructor(i: Int) : this()
}
