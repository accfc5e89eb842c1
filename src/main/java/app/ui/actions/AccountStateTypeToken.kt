/*
 * A Kodein TypeReference for AccountState; the Int constructor ignores its value and calls the
 * default one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.AccountState
import org.kodein.type.TypeReference

class AccountStateTypeToken() : TypeReference<AccountState>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
