package app.flow3

import Ca.H_2
import S.p0_2
import app.functional.DispatcherFactory
import coroutines.CoroutineUtils

/** Runs a suspend block, updating the holder on the main dispatcher before it and after it, also when it fails. */
internal class SafeInvoke(
    private val block: suspend H_2.() -> Unit,
    private val holder: p0_2,
) {
    suspend operator fun invoke(scope: H_2) {
        try {
            // The holder is updated before the block starts, on the main dispatcher.
            CoroutineUtils.g1(DispatcherFactory.a, BatchLoader(holder, null))
            block(scope)
        } catch (ex: Throwable) {
            CoroutineUtils.g1(DispatcherFactory.a, ErrorReporter(holder, null))
            // Rethrowing keeps the caller's failure visible after the holder has been reset.
            throw ex
        }
        // The same reporter runs on success, so both exits leave the holder updated alike.
        CoroutineUtils.g1(DispatcherFactory.a, ErrorReporter(holder, null))
    }
}
