/*
 * Captures the RepositoryHolder type so Kodein can resolve the catalog item source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class SystemIdDaoTypeToken : TypeReference<RepositoryHolder>()
