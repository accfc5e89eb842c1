@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object SettingsPageSerializerProvider {
    // Polymorphic serializer over every settings page
    fun serializer(): KSerializer<SettingsPage> = SealedClassSerializer(
        "fr.selleren.atv.screens.settings.navigation.SettingsPage",
        SettingsPage::class,
        arrayOf(
            AccountPage::class, AddEpgSourcePage::class,
            AddPlaylistPage::class, AuthPage::class,
            LibraryState::class, EpgSourceArgs::class,
            HistoryPage::class, InterfacePage::class,
            OffersPage::class, PlayerPreferencesPage::class,
            PlaylistArgs::class, RootPage::class
        ),
        arrayOf(
            ObjectSerializer("Account", AccountPage, emptyArray()),
            ObjectSerializer("AddEpgSource", AddEpgSourcePage, emptyArray()),
            ObjectSerializer("AddPlaylist", AddPlaylistPage, emptyArray()),
            ObjectSerializer("Auth", AuthPage, emptyArray()),
            LibraryStateSerializer,
            EpgSourceArgsSerializer,
            ObjectSerializer("History", HistoryPage, emptyArray()),
            ObjectSerializer("Interface", InterfacePage, emptyArray()),
            ObjectSerializer("Offers", OffersPage, emptyArray()),
            ObjectSerializer("PlayerPreferences", PlayerPreferencesPage, emptyArray()),
            PlaylistArgsSerializer,
            ObjectSerializer("fr.selleren.atv.screens.settings.navigation.SettingsPage.Root", RootPage, emptyArray())
        ),
        emptyArray()
    )
}
