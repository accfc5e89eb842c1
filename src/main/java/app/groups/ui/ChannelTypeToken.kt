/*
 * Subclasses Kodein's TypeReference so GroupRepository's full type can be read at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.groups.ui

import app.billing.GroupRepository
import org.kodein.type.TypeReference

class ChannelTypeToken : TypeReference<GroupRepository>()
