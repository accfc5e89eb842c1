/*
 * Kodein type token that captures GroupState as a full generic type for dependency lookups; the
 * Int constructor builds the same token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.groups

import app.home3.GroupState
import org.kodein.type.TypeReference

internal class GroupStateTypeToken() : TypeReference<GroupState>() {
    constructor(variant: Int) : this()
}
