/*
 * Subclasses Kodein's TypeReference so that its superType carries PlayerState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.person

import app.home3.PlayerState
import org.kodein.type.TypeReference

class ConfigTypeToken : TypeReference<PlayerState>()
