package app.billing

import app.home3.AccountDao
import org.kodein.type.TypeReference

/**
 * Subclass preserves the AccountDao type argument for Kodein's type-token lookup.
 */
class AppStateTypeToken : TypeReference<AccountDao>()
