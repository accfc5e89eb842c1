package app.domain.entities

/**
 * A title as the search compares it to find the same title twice: the cleaned name of an [ItemKey] (else the
 * provider's), in lower case, letters and digits only.
 */
object TitleNormalizer {
    @JvmStatic
    fun normalize(name: Any?): String {
        val text = when (name) {
            is ItemKey -> name.cleanName?.takeIf { it.isNotBlank() } ?: name.providerName.orEmpty()
            else -> name?.toString().orEmpty()
        }
        return text.lowercase().filter { it.isLetterOrDigit() }
    }
}
