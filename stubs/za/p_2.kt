// Stand-in for kotlin.text's StringsKt under its minified name (za.p_2): the members the code calls.
package za

object p_2 {
    /** isBlank() */
    @JvmStatic
    fun I1(text: CharSequence): Boolean = text.isBlank()
}
