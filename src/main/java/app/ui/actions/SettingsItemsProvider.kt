/*
 * Builds the settings sections for two pages: the information and actions of one EPG source, and
 * the subscription offers with a restore-purchases action. Both classes are plain functions
 * returning a fresh List<SettingsSection> on each call, so a caller rebuilds the page simply by
 * invoking them again. Every call reads the current Compose state values and creates new action
 * objects whose run references become the item callbacks. Those actions receive the same
 * MutableState instances that the providers read, so the loading and error states they write show
 * up on the next build.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SettingsBackupRestore
import androidx.compose.runtime.MutableState
import app.billing.BillingRepository
import app.billing.DataSource
import app.billing.InstallSource
import app.billing.InstallSourceProvider
import app.billing.OneTimePurchase
import app.billing.PeriodUnit
import app.billing.Product
import app.billing.Subscription
import app.di.diContainer
import app.domain.entities.EpgSource
import app.graphics.deleteIcon
import app.graphics.historyIcon
import app.settings.navigation.OnDoneListener
import app.icons.labelIcon
import app.icons.linkIcon
import app.navigation.AppNavigator
import app.platform.timeOffsetIcon
import app.sync.EpgSyncManager
import app.ui.format.InstantFormatter
import app.ui.settings.ActionSettingsItem
import app.ui.settings.DurationSettingsItem
import app.ui.settings.IconDecoration
import app.ui.settings.InfoSettingsItem
import app.ui.settings.LoadingDecoration
import app.ui.settings.NoDecoration
import app.ui.settings.SettingsSection
import app.ui.settings.TextDecoration
import app.ui.settings.TextSettingsItem
import com.rtx.nextv.R
import org.kodein.di.instance

/**
 * Builds the information and action sections of an EPG source page.
 *
 * Params:
 * context Android context.
 * sourceState State holding the current EpgSource.
 * repository Data repository.
 * errorState State receiving errors of the actions.
 * syncingState True while the source is being synced.
 * syncManager Runs the sync.
 * deletingState True while the source is being deleted.
 * dialogs Shows the confirmation dialog.
 * onDeleted Callback when deleted.
 */
class SettingsItemsProvider(
    private val context: Context,
    private val sourceState: MutableState<EpgSource?>,
    private val repository: DataSource,
    private val errorState: MutableState<Throwable?>,
    private val syncingState: MutableState<Boolean>,
    private val syncManager: EpgSyncManager,
    private val deletingState: MutableState<Boolean>,
    private val dialogs: AppNavigator,
    private val onDeleted: OnDoneListener
) : () -> List<SettingsSection> {
    /**
     * Reads sourceState once per item, so one build can mix values only if the state changes
     * mid-build; with no source loaded the text items fall back to an empty string and the
     * duration values to null.
     */
    override fun invoke(): List<SettingsSection> {
        // The Info section always comes before the Actions section, each with a fixed string key
        // that stays the same across rebuilds.
        return buildList {
            // --- Information Section ---
            add(SettingsSection("EpgPage.Info", context.getString(R.string.information), buildList {
                // RenameSourceAction shares errorState and sourceState with every other item, so a
                // failed rename surfaces through the same error state as a failed delete.
                add(
                    TextSettingsItem(
                        "EpgPage.Info.name",
                        context.getString(R.string.name),
                        IconDecoration(labelIcon()),
                        sourceState.value?.name ?: "",
                        RenameSourceAction(errorState, sourceState, repository)::run
                    )
                )
                // The URL item is built but not added to the list.
                TextSettingsItem(
                    "EpgPage.Info.url",
                    "Url",
                    IconDecoration(linkIcon()),
                    sourceState.value?.url?.urlString ?: "",
                    UpdateSourceUrlAction(errorState, sourceState, repository)::run
                )
                // The refresh interval is wrapped through Aa.b_2.box before display, unlike the
                // history and time offset values below, which are passed through unchanged.
                add(
                    DurationSettingsItem(
                        "EpgPage.Info.refreshInterval",
                        context.getString(R.string.refresh_interval),
                        IconDecoration(refreshIcon()),
                        sourceState.value?.let { Aa.b_2.box(it.refreshInterval) },
                        UpdateRefreshIntervalAction(errorState, sourceState, repository)::run,
                        DurationKind.RefreshInterval
                    )
                )
                // Like the other duration items, this one is null when no source is loaded, and
                // its DurationKind tag is the only difference in how the item is built.
                add(
                    DurationSettingsItem(
                        "EpgPage.Info.history",
                        context.getString(R.string.history),
                        IconDecoration(historyIcon()),
                        sourceState.value?.historyPeriod,
                        UpdateHistoryAction(errorState, sourceState, repository)::run,
                        DurationKind.History
                    )
                )
                // The time offset update uses the same error and source states, so all three
                // duration editors write through one shared pair of states.
                add(
                    DurationSettingsItem(
                        "EpgPage.Info.timeshift",
                        context.getString(R.string.time_offset),
                        IconDecoration(timeOffsetIcon()),
                        sourceState.value?.timeOffset,
                        UpdateTimeOffsetAction(errorState, sourceState, repository)::run,
                        DurationKind.TimeOffset
                    )
                )
            }))

            // --- Actions Section ---
            add(SettingsSection("EpgPage.Actions", context.getString(R.string.actions), buildList {
                // While syncingState is true the item shows a loading decoration and is disabled,
                // so this item cannot start a second sync until that flag clears.
                add(
                    ActionSettingsItem(
                        "EpgPage.Actions.refresh",
                        context.getString(R.string.sync_now),
                        sourceState.value?.lastRefresh?.let {
                            // The subtitle is present only when the source has a lastRefresh
                            // value; it is that instant formatted by InstantFormatter and inserted
                            // into the last_refresh string.
                            context.getString(R.string.last_refresh, InstantFormatter.format(it))
                        },
                        IconDecoration(refreshIcon()),
                        if (syncingState.value) LoadingDecoration else NoDecoration,
                        SyncSourceAction(syncManager, sourceState)::run,
                        enabled = !syncingState.value
                    )
                )
                // Unlike the sync item, delete stays enabled while deletingState is true;
                // DeleteSourceAction sets that flag only after a YesResult confirmation and clears
                // it in a finally block, and it returns early if sourceState holds null when run.
                add(
                    ActionSettingsItem(
                        "EpgPage.Actions.delete",
                        context.getString(R.string.delete),
                        null,
                        IconDecoration(deleteIcon()),
                        if (deletingState.value) LoadingDecoration else NoDecoration,
                        DeleteSourceAction(
                            context,
                            dialogs,
                            repository,
                            sourceState,
                            deletingState,
                            errorState,
                            onDeleted
                        )::run,
                        isDestructive = true,
                        enabled = true
                    )
                )
            }))
        }
    }
}

/**
 * Provides offer items for subscription purchases and the restore purchases action.
 */
class OfferItemsProvider(
    private val context: Context,
    private val installSourceProvider: InstallSourceProvider,
    private val offersState: MutableState<List<Product>>,
    private val skuState: MutableState<String?>,
    private val purchase: suspend (Product) -> Unit,
    private val restoringState: MutableState<Boolean>,
    private val billingRepository: BillingRepository,
    private val dialogs: AppNavigator,
    private val errorState: MutableState<Throwable?>
) : () -> List<SettingsSection> {

    /**
     * Returns exactly two sections, offers then restore, and builds them from the current
     * offersState, skuState and restoringState.
     */
    override fun invoke(): List<SettingsSection> {
        return listOf(
            SettingsSection("NexTvPlus.Offers", context.getString(R.string.offers), buildList {
                // Adds one item per product in list order; an empty offers list leaves this
                // section holding at most the info item added after the loop.
                for (product in offersState.value) {
                    // The item key is derived from the product's sku, so keys stay the same across
                    // rebuilds as long as the skus do.
                    val key = "NexTvPlus.Offers.${product.sku}"
                    val name = product.name
                    // The when is used as an expression with no else branch, so it covers every
                    // Product kind: one-time purchases get a fixed label and subscriptions get a
                    // price-per-period text.
                    val subtitle = when (product) {
                        is OneTimePurchase -> context.getString(R.string.unique_payment)
                        is Subscription -> {
                            // Example: a price of P with a period of 3 weeks produces the text "P
                            // / 3 Week".
                            val price = product.price
                            val period = product.period
                            val count = period.count
                            // appContext is taken by property delegation from the DI container
                            // rather than from the constructor's context, and Kodein resolves it
                            // only when first read, which happens only for Month or Year.
                            val appContext: Context by diContainer().di.instance()
                            // Day and Week use fixed English words, while Month and Year come from
                            // string resources.
                            val unitLabel = when (period.unit) {
                                PeriodUnit.Day -> "Day"
                                PeriodUnit.Week -> "Week"
                                PeriodUnit.Month -> appContext.getString(R.string.month)
                                PeriodUnit.Year -> appContext.getString(R.string.year)
                            }
                            "$price / $count $unitLabel"
                        }
                    }
                    // The offer being purchased shows progress, the others their price.
                    val trailing = if (product.sku == skuState.value) {
                        // Only the product whose sku equals skuState shows progress instead of its
                        // price.
                        LoadingDecoration
                    } else {
                        // The price text shown here is the same value used at the start of a
                        // subscription's subtitle.
                        TextDecoration(product.price)
                    }
                    // Each item binds its own OfferPurchaseAction, so tapping it passes exactly
                    // this product to the shared purchase block.
                    add(
                        ActionSettingsItem(
                            key,
                            name,
                            subtitle,
                            NoDecoration,
                            trailing,
                            OfferPurchaseAction(purchase, product)::run
                        )
                    )
                }
                // The Play Store notice is appended after all offers whenever the install source
                // is anything other than Google.
                if (installSourceProvider.installSource != InstallSource.Google) {
                    add(
                        InfoSettingsItem(
                            "NexTvPlus.Offers.notGooglePlayInfo",
                            context.getString(R.string.play_store_not_available)
                        )
                    )
                }
            }),
            // Restore purchases option
            SettingsSection("NexTvPlus.Actions", context.getString(R.string.restore_purchases), buildList {
                // Disabled and showing a loading decoration while restoringState is true;
                // RestorePurchasesAction receives that same state along with the dialogs and
                // errorState.
                add(
                    ActionSettingsItem(
                        "NexTvPlus.Actions.restorePurchases",
                        context.getString(R.string.restore_purchases),
                        null,
                        IconDecoration(Icons.Outlined.SettingsBackupRestore),
                        if (restoringState.value) LoadingDecoration else NoDecoration,
                        RestorePurchasesAction(
                            billingRepository,
                            restoringState,
                            dialogs,
                            context,
                            errorState
                        )::run,
                        isDestructive = false,
                        enabled = !restoringState.value
                    )
                )
                // The restore description is always added after the action, whatever the restoring
                // state.
                add(
                    InfoSettingsItem(
                        "NexTvPlus.Actions.restorePurchasesDesc",
                        context.getString(R.string.restore_purchases_description)
                    )
                )
            })
        )
    }
}
