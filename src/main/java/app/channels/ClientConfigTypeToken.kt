/*
 * Aliases Kodein's TypeReference over S7.d_2, giving that binding type a name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import org.kodein.type.TypeReference

internal typealias ClientConfigTypeToken = TypeReference<S7.d_2>
