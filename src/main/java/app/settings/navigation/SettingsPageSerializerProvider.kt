/*
 * Assembles a polymorphic serializer for the sealed Route hierarchy by pairing each of its twelve
 * subclasses with the serializer that encodes it. Object pages use ObjectSerializer, which the
 * file-level suppressions make reachable. Pages that carry data use their own serializer
 * instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.settings.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object SettingsPageSerializerProvider {
    // Polymorphic serializer over every settings page
    fun serializer(): KSerializer<Route> = SealedClassSerializer(
        "fr.selleren.atv.screens.settings.navigation.SettingsPage",
        Route::class,
        arrayOf(
            Account::class, AddEpgSource::class,
            AddPlaylist::class, Auth::class,
            FilterCategories::class, EpgSource::class,
            History::class, Interface::class,
            Offers::class, PlayerPreferences::class,
            Playlist::class, Root::class
        ),
        arrayOf<KSerializer<*>>(
            ObjectSerializer("Account", Account.INSTANCE, emptyArray()),
            ObjectSerializer("AddEpgSource", AddEpgSource.INSTANCE, emptyArray()),
            ObjectSerializer("AddPlaylist", AddPlaylist.INSTANCE, emptyArray()),
            ObjectSerializer("Auth", Auth.INSTANCE, emptyArray()),
            FilterCategoriesSerializer.INSTANCE,
            EpgSourceSerializer.INSTANCE,
            ObjectSerializer("History", History.INSTANCE, emptyArray()),
            ObjectSerializer("Interface", Interface.INSTANCE, emptyArray()),
            ObjectSerializer("Offers", Offers.INSTANCE, emptyArray()),
            ObjectSerializer("PlayerPreferences", PlayerPreferences.INSTANCE, emptyArray()),
            PlaylistSerializer.INSTANCE,
            ObjectSerializer("fr.selleren.atv.screens.settings.navigation.SettingsPage.Root", Root.INSTANCE, emptyArray())
        ) as Array<KSerializer<out Route>>,
        emptyArray()
    )
}
