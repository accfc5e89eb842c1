package app.settings.screen

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.billing.Account
import app.billing.AuthRepository
import app.billing.EntitlementStatus
import app.billing.NotPremium
import app.billing.PurchaseDenialReason
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgSource
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.settings.AppSettings
import app.ui.actions.RootMenu
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

/** The app's settings, as the container gives them. */
internal fun appSettings(): AppSettings = KodeinInjection.getKodein().direct.instance<PlayerState>() as AppSettings

/**
 * Ticks whenever a stored setting changes: a page that builds its rows from the settings reads it, so that it is
 * built again after each change (the settings are read from the preferences, which Compose does not observe).
 */
@Composable
internal fun rememberSettingsChanges(settings: AppSettings): State<Int> {
    val changes = remember { mutableIntStateOf(0) }
    DisposableEffect(settings) {
        val preferences = settings.editor.preferences
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes.intValue++ }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return changes
}

/**
 * The settings' first page: the root menu (RootMenu), with the playlists, the EPG sources and the account as they
 * are now. The playlists come once the library's repository is in the container; until then there are none.
 */
@Composable
fun SettingsRootPage() {
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    val pages = LocalSettingsController.current
    val settings = remember { appSettings() }
    val playlists = produceState(emptyList<CatalogSpec>()) {
        KodeinInjection.getKodein().direct.instanceOrNull<RepositoryHolder>()?.observePlaylists()?.collect { value = it }
    }
    val epgSources = remember { mutableStateOf(emptyList<EpgSource>()) }
    val account = produceState<Account?>(null) {
        KodeinInjection.getKodein().direct.instance<AuthRepository>().authStateFlow().collect { value = it }
    }
    val premium = remember { mutableStateOf<EntitlementStatus>(NotPremium(PurchaseDenialReason.Unknown)) }
    val menu = remember(context, navigator, pages) { RootMenu(playlists, epgSources, context, account, premium, settings, navigator, pages) }
    rememberSettingsChanges(settings).value
    SettingsPage(menu())
}
