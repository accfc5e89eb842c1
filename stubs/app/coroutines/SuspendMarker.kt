// Stand-in name: kotlin's COROUTINE_SUSPENDED marker under the name app/http's lowered suspend lambdas read it.
package app.coroutines

object SuspendMarker {
    /** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED */
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
