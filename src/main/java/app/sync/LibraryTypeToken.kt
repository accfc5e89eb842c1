/*
 * Kodein type reference for AccountDao whose Int constructor discards its argument and calls the
 * empty one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import app.home3.AccountDao
import org.kodein.type.TypeReference

internal class LibraryTypeToken() : TypeReference<AccountDao>() {
    constructor(i: Int) : this()
}
