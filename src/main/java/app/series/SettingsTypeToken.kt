/*
 * Carries the RepositoryHolder type as a Kodein reference, exposed through superType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class SettingsTypeToken : TypeReference<RepositoryHolder>()
