/*
 * Kodein type token for RepositoryHolder, usable wherever a TypeReference is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.stream

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

internal class RepositoryTypeToken : TypeReference<RepositoryHolder>()
