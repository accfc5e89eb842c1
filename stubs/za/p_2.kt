// Stand-in for kotlin.text's StringsKt under its minified name (za.p_2): the members the code calls.
package za

object p_2 {
    /** isBlank() */
    @JvmStatic
    fun I1(text: CharSequence): Boolean = text.isBlank()

    /** removePrefix(): the text without the prefix, when it starts with it. */
    @JvmStatic
    fun S1(prefix: String, text: String): String = text.removePrefix(prefix)

    /** split(): the parts of the text between the delimiters. */
    @JvmStatic
    fun c2(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
