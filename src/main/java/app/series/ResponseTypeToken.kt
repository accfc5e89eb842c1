/*
 * Subclassing TypeReference records RepositoryHolder as a type token for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class ResponseTypeToken : TypeReference<RepositoryHolder>()
