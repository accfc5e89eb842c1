package app.settings.navigation

import kotlinx.serialization.KSerializer

object RouteCompanion {

    /**
     * The SettingsPage serializer: every route is a settings page.
     */
    fun serializer(): KSerializer<Route> = SettingsPageSerializerProvider.serializer()
}
