/*
 * Kodein type token for UserSettings; the Int constructor ignores its argument, so both
 * constructors build the same token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.UserSettings
import org.kodein.type.TypeReference

internal class SettingsTypeToken2() : TypeReference<UserSettings>() {
    constructor(variant: Int) : this()
}
