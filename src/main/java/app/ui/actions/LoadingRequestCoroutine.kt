/*
 * Signs in with the two inputs' current values and keeps loadingState true throughout, then stores
 * any failure in errorState and calls onDone only on success.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.billing.AuthRepository
import app.login.SignInRequest
import app.settings.navigation.OnDoneListener
import kotlinx.coroutines.delay

class LoadingRequestCoroutine(
    private val client: AuthRepository,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Throwable?>,
    private val completionHandler: OnDoneListener,
) {
    suspend operator fun invoke() {
        val request = SignInRequest(firstInput.value, secondInput.value)
        try {
            loadingState.value = true
            val result = client.signIn(request)

            // Short pause before the outcome is reported
            delay(1000)
            // On failure errorState is set; on success it keeps whatever value it already had.
            result.exceptionOrNull()?.let { errorState.value = it }
            if (result.isSuccess) {
                completionHandler.onDone()
            }
        } finally {
            // Because this is in finally, a throwing signIn or a cancellation during delay still
            // clears the loading flag.
            loadingState.value = false
        }
    }
}
