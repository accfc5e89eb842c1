/*
 * Runs as a suspend function of a coroutine scope. After a 50 ms pause it hands the painter state
 * to PageLoader through CoroutineUtils.g1. It then hands that result, or null, to PageSaver
 * together with the target holder on DispatcherFactory.a.
 */
package app.flow3

import Ca.U_2
import app.functional.DispatcherFactory
import app.ui.actions.NavigationHelper
import coroutines.CoroutineUtils
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import palette.Palette

internal class DelayedSwitch(
    private val source: AsyncImagePainter.State,
    private val target: ViewStateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pause suspends without blocking, and if it is cancelled neither step runs.
        kotlinx.coroutines.delay(50L)
        // A failed background load is passed on as null
        val mapped = try {
            CoroutineUtils.g1(
                U_2.c,
                PageLoader(source, null),
            )
        } catch (ex: Throwable) {
            null
        }
        // The cast accepts only a Palette or null, so any other result type throws here.
        CoroutineUtils.g1(DispatcherFactory.a, PageSaver(target, mapped as Palette?, null))
    }
}
