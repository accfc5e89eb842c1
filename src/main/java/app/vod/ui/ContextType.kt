/*
 * Gives Kodein a TypeReference for Context; the Int constructor only delegates to the no-argument
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.vod.ui

import android.content.Context
import org.kodein.type.TypeReference

class ContextType() : TypeReference<Context>() {
    constructor(variant: Int) : this()
}
