/*
 * Kodein type token that captures GroupRepository so the injector can look it up by its full type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.groups

import app.billing.GroupRepository
import org.kodein.type.TypeReference

internal class GroupTypeToken() : TypeReference<GroupRepository>() {
    constructor(variant: Int) : this()
}
