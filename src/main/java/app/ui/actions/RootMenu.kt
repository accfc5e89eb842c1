/*
 * Builds the settings root menu. Each call returns six titled sections of rows, filled from the
 * current playlist, EPG source, account and entitlement states and from AppSettings. Page rows go
 * to SettingsController.navigateTo with a Route, and external pages go through
 * AppNavigator.openLink. Toggle, select and text rows show each setting as it was read when the
 * list was built, and they write changes straight back into AppSettings. Nothing is cached, so a
 * caller must invoke again after a state or setting change to get rows that reflect it.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Animation
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.WorkspacePremium
import androidx.compose.runtime.State
import app.billing.Account
import app.billing.EntitlementStatus
import app.billing.NotPremium
import app.billing.Premium
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgSource
import app.navigation.AppNavigator
import app.settings.AppSettings
import app.settings.Dns
import app.settings.getUrl
import app.settings.StartupScreen
import app.settings.navigation.AddEpgSource
import app.settings.navigation.AddPlaylist
import app.settings.navigation.Auth
import app.settings.navigation.History
import app.settings.navigation.Interface
import app.settings.navigation.PlayerPreferences
import app.settings.navigation.Playlist
import app.settings.navigation.Route
import app.settings.navigation.SettingsController
import app.ui.format.RefreshTimeFormatter
import app.ui.menu.ActionItem
import app.ui.menu.Content
import app.ui.menu.DefaultTrailing
import app.ui.menu.LetterIcon
import app.ui.menu.MenuItem
import app.ui.menu.Select
import app.ui.menu.Text
import app.ui.menu.ToggleItem
import app.ui.menu.VectorIcon
import com.rtx.nextv.R

/**
 * Works as a function from nothing to the menu sections, so a caller can keep it and run it again.
 * The State holders themselves are kept rather than their values, so each run sees the latest
 * values.
 */
class RootMenu(
    private val playlists: State<List<CatalogSpec>>,
    private val epgSources: State<List<EpgSource>>,
    private val context: Context,
    private val account: State<Account?>,
    private val premium: State<EntitlementStatus>,
    private val settings: AppSettings,
    private val navigator: AppNavigator,
    private val pages: SettingsController,
) : () -> List<Content> {

    /**
     * Section and row keys are fixed strings, except on playlist and EPG rows, which add the
     * entity id. The list comes back in the order written here.
     */
    override fun invoke() = listOf<Content>(
        Content(
            "RootPage.Home",
            context.getString(R.string.home),
            buildList {
                add(
                    ActionItem(
                        "RootPage.Home.MyAccount",
                        context.getString(R.string.my_nextv_account),
                        when (val current = account.value) {
                            // A null account means signed out. The row opens the same dialog
                            // either way, and AccountDialog chooses the page.
                            null -> context.getString(R.string.sign_in)
                            // A signed-in account without a usable e-mail shows a placeholder
                            else -> current.email?.takeUnless { it.isBlank() } ?: "Email hidden"
                        },
                        VectorIcon(q6.A_2.R()),
                        { openDialog(AccountDialog) },
                    )
                )
                // Only NotPremium gets the upgrade subtitle. Any other EntitlementStatus shows the
                // premium text, and the row opens the same link in both cases.
                add(
                    ActionItem(
                        "RootPage.Home.NexTv+",
                        "NexTv+",
                        when (premium.value) {
                            is NotPremium -> context.getString(R.string.switch_to_nextv)
                            else -> context.getString(R.string.you_are_premium)
                        },
                        VectorIcon(Icons.Outlined.WorkspacePremium),
                        { openLink("https://premium.example/") },
                    )
                )
            },
        ),
        Content(
            "RootPage.Playlists",
            "Playlists",
            buildList {
                // One row per playlist, in list order, keyed by id, so two playlists with equal
                // ids would get equal keys. An empty name gives an empty letter icon.
                addAll(
                    playlists.value.map { e ->
                        ActionItem(
                            "RootPage.Playlists." + e.id,
                            e.name,
                            context.getString(R.string.last_refresh, RefreshTimeFormatter.format(e.refreshPreferences.lastRefresh)),
                            // First letter of the name stands in for an icon
                            LetterIcon(e.name.take(1)),
                            { openCatalogActions(e) },
                        )
                    }
                )
                // The add row comes after all playlists, so with no playlists this row is the only
                // one in the section.
                add(
                    ActionItem(
                        "RootPage.Playlists.Add",
                        context.getString(R.string.add_a_playlist),
                        null,
                        VectorIcon(W6.h_2.l0()),
                        { addCatalog() },
                    )
                )
            },
        ),
        Content(
            "RootPage.EpgSources",
            "Epg sources",
            buildList {
                // Works like the playlist rows, but the refresh time comes straight from
                // lastRefreshDate and the action opens the EPG source page.
                addAll(
                    epgSources.value.map { e ->
                        ActionItem(
                            "RootPage.EpgSources." + e.id,
                            e.name,
                            context.getString(R.string.last_refresh, RefreshTimeFormatter.format(e.lastRefreshDate)),
                            LetterIcon(e.name.take(1)),
                            { openEpgSourceActions(e) },
                        )
                    }
                )
                // Always last, and shown even when there are no sources.
                add(
                    ActionItem(
                        "RootPage.EpgSources.Add",
                        context.getString(R.string.add_a_source),
                        null,
                        VectorIcon(W6.h_2.l0()),
                        { addEpg() },
                    )
                )
            },
        ),
        Content(
            "RootPage.History",
            context.getString(R.string.history),
            buildList {
                // The name must match a case in openScreen, where this one maps to the history
                // page.
                add(
                    ActionItem(
                        "RootPage.History.Manage",
                        context.getString(R.string.manage_history),
                        null,
                        VectorIcon(Icons.Outlined.Checklist),
                        { openScreen("watch-history") },
                    )
                )
                // The switch shows historyEnabled as read at build time. Flipping it stores the
                // new value, but this list stays unchanged until it is rebuilt.
                add(
                    ToggleItem(
                        "RootPage.History.Toggle",
                        context.getString(R.string.enable_history),
                        null,
                        VectorIcon(W6.h_2.p0()),
                        settings.historyEnabled,
                        { settings.historyEnabled = it },
                    )
                )
            },
        ),
        Content(
            "RootPage.Ui",
            context.getString(R.string.interface_options),
            buildList {
                add(
                    ActionItem(
                        "RootPage.Ui.Interface",
                        context.getString(R.string.ui),
                        null,
                        VectorIcon(Icons.Outlined.Layers),
                        { openScreen("ui/tvInterface") },
                    )
                )
                // This name has no case of its own in openScreen. It reaches PlayerPreferences
                // through the else branch, as any unmatched name would.
                add(
                    ActionItem(
                        "RootPage.Ui.Player",
                        context.getString(R.string.player_options),
                        null,
                        VectorIcon(Icons.Outlined.PlayArrow),
                        { openScreen("ui/tvPlayer") },
                    )
                )
                // The subtitle follows the current value: true shows the enable text and false
                // shows the reduce text.
                add(
                    ToggleItem(
                        "RootPage.Ui.Graphics",
                        context.getString(R.string.animations_and_effects),
                        if (settings.enableVisualEffects) {
                            context.getString(R.string.enable_animation_and_effects)
                        } else {
                            context.getString(R.string.reduce_animation_and_effects)
                        },
                        VectorIcon(Icons.Outlined.Animation),
                        settings.enableVisualEffects,
                        { settings.enableVisualEffects = it },
                    )
                )
            },
        ),
        Content(
            "RootPage.Other",
            context.getString(R.string.other),
            buildList {
                // Offers every StartupScreen entry in declaration order, with the current setting
                // selected. Each label comes from the entry's getText.
                add(
                    Select(
                        "RootPage.Other.StartupScreen",
                        context.getString(R.string.startup_screen),
                        VectorIcon(Icons.Outlined.Home),
                        settings.startupScreen,
                        StartupScreen.entries,
                        { settings.startupScreen = it },
                        { it.getText(context) },
                    )
                )
                // Each choice is labelled by its Dns URL. The chosen value is stored in
                // networkSettings, not at the top level of AppSettings.
                add(
                    Select(
                        "RootPage.Other.Dns",
                        "DNS",
                        VectorIcon(M6.v_2.T0()),
                        settings.networkSettings.embeddedDNS,
                        Dns.entries,
                        { settings.networkSettings.embeddedDNS = it },
                        Dns::getUrl,
                    )
                )
                // Whatever text is entered is assigned to userAgent as is, with no check here.
                add(
                    Text(
                        "RootPage.Other.UserAgent",
                        "User-agent",
                        VectorIcon(q6.A_2.Y()),
                        settings.userAgent,
                        { settings.userAgent = it },
                    )
                )
                // Both legal rows call the navigator directly and use DefaultTrailing.
                add(
                    MenuItem(
                        "RootPage.Other.PrivacyPolicy",
                        context.getString(R.string.privacy_policy),
                        null,
                        VectorIcon(M6.v_2.R0()),
                        DefaultTrailing,
                        { navigator.openLink("https://policies.example/privacy") },
                    )
                )
                add(
                    MenuItem(
                        "RootPage.Other.TermsOfUse",
                        context.getString(R.string.terms_of_use),
                        null,
                        VectorIcon(M6.v_2.R0()),
                        DefaultTrailing,
                        { navigator.openLink("https://policies.example/terms") },
                    )
                )
            },
        ),
    )

    /** The account page when signed in, the sign-in page otherwise. */
    private val AccountDialog: suspend () -> Route
        /**
         * Each read builds a new LoadStateCheck over the account State. The unchecked cast means
         * the Route type is not verified until the function runs and its result is used.
         */
        @Suppress("UNCHECKED_CAST")
        get() = LoadStateCheck(account, null) as suspend () -> Route

    /**
     * Suspends, so the account row's action must run in a coroutine. The Route is worked out first
     * and only then navigated to.
     */
    private suspend fun openDialog(page: suspend () -> Route) = pages.navigateTo(page())

    /** The pages of the root menu's own rows, by the names the rows give them. */
    private fun openScreen(name: String) = pages.navigateTo(
        when (name) {
            "watch-history" -> History.INSTANCE
            "ui/tvInterface" -> Interface.INSTANCE
            else -> PlayerPreferences.INSTANCE
        }
    )

    /**
     * Used only by the premium row.
     */
    private fun openLink(url: String) = navigator.openLink(url)

    /**
     * Only the id is passed, so the playlist page works from the id, not from this CatalogSpec.
     */
    private fun openCatalogActions(playlist: CatalogSpec) = pages.navigateTo(Playlist(playlist.id))

    /**
     * The add pages are single shared routes, unlike the per-entity pages.
     */
    private fun addCatalog() = pages.navigateTo(AddPlaylist.INSTANCE)

    /**
     * Fully qualified because the imported EpgSource is the domain entity, not the route.
     */
    private fun openEpgSourceActions(source: EpgSource) = pages.navigateTo(app.settings.navigation.EpgSource(source.id))

    private fun addEpg() = pages.navigateTo(AddEpgSource.INSTANCE)
}
