package app.stream

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

/**
 * Keeps the full RepositoryHolder type so Kodein can look it up by type.
 */
internal class RepositoryTypeToken : TypeReference<RepositoryHolder>()
