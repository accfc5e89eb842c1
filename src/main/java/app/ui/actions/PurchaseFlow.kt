/*
 * Runs one purchase of a product and turns the outcome into dialogs or an error. The product's SKU
 * stays in skuState for the whole call, and the finally block clears it even on exception or
 * cancellation. AlreadyEntitled and NotLoggedIn failures become an information dialog.
 * StoreUnavailable and any other failure go to errorState. A Success result shows a confirmation
 * dialog and then calls onDone.
 */
package app.ui.actions

import android.content.Context
import app.billing.Canceled
import app.billing.Product
import app.billing.PurchaseService
import app.billing.Success
import app.content.MutableState
import app.domain.entities.AlreadyEntitled
import app.domain.entities.NotLoggedIn
import app.domain.entities.PurchaseError
import app.domain.entities.StoreUnavailable
import app.navigation.AppNavigator
import app.settings.navigation.OnDoneListener
import com.rtx.nextv.R
import domain.download.ApkFileProvider
import kotlinx.coroutines.delay

class PurchaseFlow(
    private val context: Context,
    private val purchaser: PurchaseService,
    private val skuState: MutableState<String?>,
    private val dialogs: AppNavigator,
    private val errorState: MutableState<Throwable?>,
    private val onDone: OnDoneListener,
) {
    suspend operator fun invoke(product: Product) {
        try {
            val apkFileProvider = ApkFileProvider(context)
            skuState.value = product.sku
            // skuState shows the SKU for at least this second before purchase is called.
            delay(1000)
            purchaser.purchase(
                apkFileProvider, product
            )
                .recoverCatching {
                    // Rethrowing keeps failures that are not PurchaseError as failures, so
                    // onFailure sends them to errorState.
                    if (it !is PurchaseError) throw it
                    when (it) {
                        AlreadyEntitled -> listOf(
                            context.getString(R.string.information),
                            context.getString(R.string.you_already_have_an_active_nextv_entitlement)
                        )

                        NotLoggedIn -> listOf(
                            context.getString(R.string.information),
                            context.getString(R.string.you_must_be_logged_to_your_account_before_making_a_purchase)
                        )

                        // StoreUnavailable gets no dialog, and the thrown exception becomes the
                        // failure that reaches errorState.
                        StoreUnavailable -> throw Exception("Google play store is not available")
                    }.let { texts ->
                        dialogs.requestDialogResult(
                            title = texts[0],
                            message = texts[1],
                            okButtonLabel = context.getString(R.string.ok)
                        )
                    }
                }
                .onFailure {
                    errorState.value = it
                }.onSuccess {
                    when (it) {
                        // Because onSuccess is inline, this return leaves invoke itself, and the
                        // finally block still clears skuState.
                        Canceled.INSTANCE -> return
                        Success.INSTANCE -> {
                            //FINISHING WITH SUCCESS
                            dialogs.requestDialogResult(
                                title = context.getString(R.string.information),
                                message = context.getString(R.string.purchaseDoneSuccesfuly),
                                okButtonLabel = context.getString(R.string.ok),
                                cancelButtonLabel = ""
                            )
                            // onDone runs only after the suspending success dialog returns.
                            onDone()
                        }

                        else -> return
                    }
                }
        } finally {
            skuState.value = null
        }
    }
}
