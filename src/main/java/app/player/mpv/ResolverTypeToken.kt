/*
 * Kodein type token that keeps the full RepositoryHolder type for dependency lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.player.mpv

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class ResolverTypeToken : TypeReference<RepositoryHolder>()
