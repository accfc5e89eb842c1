package app.vod.ui

import android.content.Context
import org.kodein.type.TypeReference

/**
 * Type token keeping Context as the generic argument; the variant argument is ignored.
 */
class ContextType() : TypeReference<Context>() {
    constructor(variant: Int) : this()
}
