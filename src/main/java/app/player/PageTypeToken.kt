/*
 * Subclassing Kodein's TypeReference keeps RepositoryHolder as a type argument that can be read at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.player

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class PageTypeToken : TypeReference<RepositoryHolder>()
