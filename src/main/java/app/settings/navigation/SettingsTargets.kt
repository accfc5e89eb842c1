package app.settings.navigation

import kotlinx.serialization.KSerializer

/** Where the settings screen opens: one of the settings routes, written with the routes' serializer. */
object SettingsTarget {
    fun serializer(): KSerializer<Route> = RouteCompanion.serializer()
}

/** Where the settings open when no route was given: their first page. */
val NoSettingsTarget: Route get() = Root.INSTANCE

/** Where the live-TV upsell's "Know more" leads: the premium offer's page. */
val SettingsScreen: Route get() = Offers.INSTANCE
