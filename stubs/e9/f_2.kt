// Stand-in for kotlin's boxing helpers under their minified name (e9.f_2, kotlin.coroutines.jvm.internal.Boxing).
package e9

object f_2 {
    /** boxBoolean */
    @JvmStatic
    fun d(value: Boolean): Any = value

    /** boxFloat */
    @JvmStatic
    fun e(value: Float): Any = value

    /** boxInt */
    @JvmStatic
    fun f(value: Int): Any = value
}
