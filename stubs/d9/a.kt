// Stand-in for kotlin's CoroutineSingletons under its minified name (d9.a): the marker a suspend call returns when it suspends.
package d9

object a {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
