// Stand-in for kotlin.text's StringBuilder helpers under their minified name (za.l_2): the members
// the code calls.
package za

object l_2 {
    /** clear(): empties the builder. */
    @JvmStatic
    fun o1(builder: StringBuilder): StringBuilder = builder.apply { setLength(0) }
}
