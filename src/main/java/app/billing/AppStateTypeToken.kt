/*
 * Type token whose superType carries the full AccountDao type for typed Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.home3.AccountDao
import org.kodein.type.TypeReference

class AppStateTypeToken : TypeReference<AccountDao>()
