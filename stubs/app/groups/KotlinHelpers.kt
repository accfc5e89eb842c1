// Stand-in for Kotlin's map sizing helper and IntrinsicsKt.getCOROUTINE_SUSPENDED under the merged helper name the code calls (app.groups.KotlinHelpers).
package app.groups

object KotlinHelpers {
    /** The capacity of a hash map that holds [expectedSize] entries without rehashing (Kotlin's mapCapacity). */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED */
    @JvmStatic
    fun getCoroutineSuspended(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
