// kotlin's Result under the bucket name the decompiled suspend lambdas use (coroutines.ResultUtils): a value as
// a successful Result, boxed, as a suspend lambda returning a Result gives it.
package coroutines

object ResultUtils {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)
}
