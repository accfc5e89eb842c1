/*
 * Subclassing Kodein's TypeReference keeps ScreenHolder as a type argument that can be read at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.player

import app.billing.ScreenHolder
import org.kodein.type.TypeReference

class ScreenTypeToken : TypeReference<ScreenHolder>()
