/*
 * Subclasses TypeReference to carry the Context type; the Int constructor ignores its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import android.content.Context
import org.kodein.type.TypeReference

class ContextTypeToken() : TypeReference<Context>() {
    constructor(variant: Int) : this()
}
