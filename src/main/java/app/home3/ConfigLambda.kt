/*
 * Packs several small functions into one Function1, picked by the integer kind fixed at
 * construction: name getters over a catalog spec, character tests, and configuration blocks that
 * mutate the builder passed in. The companion holds one shared instance per kind. Kind 7's block
 * reuses JSON_CONFIG when it builds its converter.
 */
package app.home3

import app.domain.entities.CatalogSpec
import Sa.c
import Sa.d
import Sa.f
import Sa.n
import Sa.o
import Y7.a
import Y7.b
import Y7.c
import Z7.b

class ConfigLambda(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val TIMEOUT_CONFIG = ConfigLambda(5)
        val JSON_CONFIG = ConfigLambda(6)
        val CONTENT_TYPE_CONFIG = ConfigLambda(7)
        val NAME_GETTER = ConfigLambda(0)
        val NULLABLE_NAME_GETTER = ConfigLambda(1)
        val OPTIONAL_NAME_GETTER = ConfigLambda(2)
        val SPACE_CHECK = ConfigLambda(3)
        val SEPARATOR_CHECK = ConfigLambda(4)
    }

    /**
     * Kind 0 asserts non-null, so a null spec throws NullPointerException; every other kind
     * returns null for a null spec.
     */
    fun selectName(spec: CatalogSpec?): String? {
        return when(kind) {
            0 -> spec!!.id
            1 -> spec?.id
            else -> spec?.id
        }
    }

    override operator fun invoke(p1: Any?): Any? =
        when(kind) {
            0, 1, 2 -> selectName(p1 as CatalogSpec?)
            3 -> (p1 as Char) == ' '
            // The separator test accepts '|' or a space; a non-Char argument throws
            // ClassCastException.
            4 -> (p1 as Char) == '|' || p1 == ' '
            5 -> {
                val config = p1 as Y7.I_2
                // Each of the three fields gets the same Long.MAX_VALUE.
                val timeout: Long = Long.MAX_VALUE
                Y7.I_2.a(timeout)
                config.a = timeout
                Y7.I_2.a(timeout)
                config.c = timeout
                Y7.I_2.a(timeout)
                config.b = timeout
                Unit
            }
            6 -> {
                (p1 as Sa.i_2).apply {
                    f = true
                    d = true
                    c = true
                    n = true
                    o = true
                }
                Unit
            }
            else -> {
                val config = p1 as Z7.c_2
                // The JSON instance is built with the flags that kind 6 sets.
                val json = g9.b_2.d { JSON_CONFIG(it) }
                val contentType = g8.c_2.a
                val converter = t8.j_2(json)
                // JSON gets its dedicated matcher, any other content type a generic one
                val matcher = if (contentType == g8.c_2.a) Z7.j_2.a else Z7.b_2(contentType)
                config.b.add(Z7.a(converter, contentType, matcher))
                Unit
            }
        }
}
