// Stand-in for kotlin.text's StringsKt (number parsing) under its minified name (za.m_2): the members the code calls.
package za

object m_2 {
    /** toLongOrNull() */
    @JvmStatic
    fun s1(text: String): Long? = text.toLongOrNull()
}
