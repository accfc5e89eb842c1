/*
 * Kodein type token for UserProfile; the Int constructor ignores its argument, so both
 * constructors build the same token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.UserProfile
import org.kodein.type.TypeReference

internal class UserTypeToken() : TypeReference<UserProfile>() {
    constructor(variant: Int) : this()
}
