package app.ui2

import androidx.compose.runtime.MutableState
import app.navigation.AppNavigator

/**
 * Records a SuccessOutcome for the given page key, then navigates up. The outcome is written
 * before navigateUp, so it is already set when the back stack changes.
 */
class StateResetAction(
        val navCurrentPageKey: Int,
        val sl: MutableState<SuccessOutcome>,
        val navController: AppNavigator,
) : (() -> Unit) {
    override fun invoke() {
        sl.value = SuccessOutcome(navCurrentPageKey)
        navController.navigateUp()
    }
}
