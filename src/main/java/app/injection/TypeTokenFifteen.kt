package app.injection

import org.kodein.type.TypeReference

/**
 * Captures the nullable top type, so it matches no specific binding.
 */
class TypeTokenFifteen : TypeReference<Any?>()
