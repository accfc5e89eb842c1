package app.flow3

import Ca.U_2
import app.functional.DispatcherFactory
import app.ui.actions.NavigationHelper
import coroutines.CoroutineUtils
import pririvel.flow.CardEvent

internal class DelayedSwitch(
    private val source: CardEvent,
    private val target: CatalogRepository,
) {
    suspend fun run() {
        NavigationHelper.h0(50L)
        // A failed background load is passed on as null
        val mapped = try {
            // Any Throwable from the load, cancellation included, is caught here and turned into
            // null.
            CoroutineUtils.g1(
                U_2.c,
                Quotient(source),
            )
        } catch (ex: Throwable) {
            null
        }
        // The save runs on DispatcherFactory.a even when the load failed, so the target always
        // receives a result, possibly null.
        CoroutineUtils.g1(DispatcherFactory.a, PageSaver(target, mapped))
    }
}
