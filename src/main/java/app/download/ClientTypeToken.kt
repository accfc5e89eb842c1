@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.download

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

// Captures the generic type ApkFileProvider for Kodein lookups.
class ClientTypeToken() : TypeReference<ApkFileProvider>() {
    /**
     * Extra constructor ignores its argument and builds the same token as the no-arg one.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()
}
