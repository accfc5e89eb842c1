package app.series

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

/**
 * Subclassing captures RepositoryHolder as a reified type despite JVM erasure.
 */
class ResponseTypeToken : TypeReference<RepositoryHolder>()
