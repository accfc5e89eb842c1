/*
 * Type token whose superType carries the PlayerState type for typed Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.home3.PlayerState
import org.kodein.type.TypeReference

class ResultTypeToken2 : TypeReference<PlayerState>()
