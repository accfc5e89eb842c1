/*
 * Captures the nullable Any type as a Kodein TypeReference token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import org.kodein.type.TypeReference

class TypeTokenFifteen : TypeReference<Any?>()
