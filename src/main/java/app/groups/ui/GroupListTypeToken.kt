/*
 * Kodein TypeReference for GroupRepository; GroupListLoader reads its superType to build the
 * lookup token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.groups.ui

import app.billing.GroupRepository
import org.kodein.type.TypeReference

class GroupListTypeToken : TypeReference<GroupRepository>()
