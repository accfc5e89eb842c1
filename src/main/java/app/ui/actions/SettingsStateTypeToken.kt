/*
 * Kodein type token for AppState; the Int constructor ignores its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.state.AppState
import org.kodein.type.TypeReference

class SettingsStateTypeToken() : TypeReference<AppState>() {
    constructor(variant: Int) : this()
}
