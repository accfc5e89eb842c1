/*
 * Kodein type token for RepositoryHolder, so the container can resolve that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class SessionTypeToken : TypeReference<RepositoryHolder>()
