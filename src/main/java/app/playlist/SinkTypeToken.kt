/*
 * Captures the PreviewProvider type for Kodein; the Int constructor ignores its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.playlist

import app.preview.PreviewProvider
import org.kodein.type.TypeReference

class SinkTypeToken() : TypeReference<PreviewProvider>() {
    constructor(marker: Int) : this()
}
