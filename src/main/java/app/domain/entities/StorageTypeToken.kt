package app.domain.entities

import org.kodein.type.TypeReference
import app.billing.RepositoryHolder

/**
 * Subclassing TypeReference keeps RepositoryHolder available to Kodein as a full type.
 */
class StorageTypeToken : TypeReference<RepositoryHolder>()
