package app.channels

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

/**
 * Kodein type reference that keeps the RepositoryHolder type at runtime.
 */
class SessionTypeToken : TypeReference<RepositoryHolder>()
