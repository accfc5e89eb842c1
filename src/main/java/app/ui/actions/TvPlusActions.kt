package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.billing.BillingRepository
import app.billing.InstallSourceProvider
import app.billing.Period
import app.billing.Premium
import app.billing.Product
import app.navigation.AppNavigator
import app.settings.navigation.OnDoneListener
import app.settings.screen.SettingsPage
import app.ui.settings.SettingsSection
import com.rtx.nextv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The premium page's parts (TvPlusInfoScreen): its offers loaded from the store, the purchase of the offer chosen,
 * the offers and restore rows (OfferItemsProvider) and the panel that shows them.
 */

/** The store's offers into [scope]'s value; a failure goes to [errorState]. */
internal suspend fun loadProductsLambda(scope: ProduceStateScope<List<Any>>, billing: BillingRepository, errorState: MutableState<Throwable?>) {
    billing.fetchOptions().onSuccess { scope.value = it }.onFailure { errorState.value = it }
}

/**
 * Buys the offer [selectedProduct] holds; while the purchase runs the state holds its sku instead, which shows
 * progress on its row (PurchaseFlow).
 */
internal suspend fun purchaseLambda(
    context: Context,
    billing: BillingRepository,
    selectedProduct: MutableState<Any?>,
    navigator: AppNavigator,
    errorState: MutableState<Throwable?>,
    listener: OnDoneListener,
) {
    val product = selectedProduct.value as? Product ?: return
    @Suppress("UNCHECKED_CAST")
    PurchaseFlow(context, billing, selectedProduct as MutableState<String?>, navigator, errorState, listener)(product)
}

/** The offers and restore sections; an offer's row chooses it and runs [purchase]. */
@Suppress("UNCHECKED_CAST")
internal fun tvPlusActionsLambda(
    context: Context,
    installSource: InstallSourceProvider,
    products: State<List<Any>>,
    selectedProduct: MutableState<Any?>,
    purchase: suspend CoroutineScope.() -> Unit,
    restoring: MutableState<Boolean>,
    billing: BillingRepository,
    navigator: AppNavigator,
    errorState: MutableState<Throwable?>,
): List<SettingsSection> {
    val choose: suspend (Product) -> Unit = { product ->
        selectedProduct.value = product
        coroutineScope { purchase() }
    }
    // Read only: the products loaded, and the sku of the offer being bought.
    val offers = products as MutableState<List<Product>>
    val sku = selectedProduct as MutableState<String?>
    return OfferItemsProvider(context, installSource, offers, sku, choose, restoring, billing, navigator, errorState)()
}

/** The offers and restore rows at the page's end, and the last failure under them. */
@Composable
internal fun BoxScope.TvPlusActionPanel(actions: State<List<SettingsSection>>, errorState: MutableState<Throwable?>) {
    Column(Modifier.fillMaxWidth(0.5f).align(Alignment.CenterEnd)) {
        SettingsPage(actions.value)
        errorState.value?.let { Text(it.message.orEmpty(), Modifier.padding(16.dp).testTag("NexTvPlus.Error")) }
    }
}

/** A subscription's period length. */
internal val Period.count: Int get() = value

/** Restores the store account's purchases and tells what it found; a failure goes to [errorState]. */
class RestorePurchasesAction(
    private val billing: BillingRepository,
    private val restoring: MutableState<Boolean>,
    private val dialogs: AppNavigator,
    private val context: Context,
    private val errorState: MutableState<Throwable?>,
) {
    suspend fun run() {
        try {
            restoring.value = true
            billing.restorePurchases()
                .onSuccess { status ->
                    val message = if (status is Premium) R.string.you_are_premium else R.string.no_purchase_to_restore
                    dialogs.requestDialogResult(
                        context.getString(R.string.information),
                        context.getString(message),
                        okButtonLabel = context.getString(R.string.ok),
                    )
                }
                .onFailure { errorState.value = it }
        } finally {
            restoring.value = false
        }
    }
}
