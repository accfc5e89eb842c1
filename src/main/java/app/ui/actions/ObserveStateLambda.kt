/*
 * Sets stateValue to FallbackAuth directly when the store is Firebase. Otherwise it runs
 * configLoadLambda on the IO dispatcher, records any failure in errorState and falls back to
 * FallbackAuth, writing both states after returning to the caller's context.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.auth2.FallbackAuth
import app.billing.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun observeStateLambda(
    sourceState: MutableState<Store>,
    errorState: MutableState<Throwable?>,
    stateValue: MutableState<Any?>,
) {
    if (sourceState.value == Store.Firebase) {
        stateValue.value = FallbackAuth
    } else {
        val result = withContext(Dispatchers.IO) {
            configLoadLambda(sourceState)
        }
        result.exceptionOrNull()?.let { error ->
            errorState.value = error
        }
        stateValue.value = result.getOrDefault(FallbackAuth)
    }
}
