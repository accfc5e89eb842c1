/*
 * Fetches the billing entitlement on the IO dispatcher; when a status came back and is not
 * Premium, it waits five seconds and then posts a NavigationHelper built with 2 through Result. A
 * failed fetch gives null, which skips navigation.
 */
package app.browse

import android.content.Context
import app.billing.Premium
import app.home3.MainThread as Result
import app.ui.actions.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun enforceUpsell(
    context: Context,
) {
    val status = withContext(Dispatchers.IO) {
        fetchEntitlementStatus()
    }
    if (status != null && status !is Premium) {
        delay(5000L)
        Result.post(NavigationHelper(context, 2))
    }
}
