package app.preferences

import app.home3.PlayerState
import app.settings.AppSettings
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/** The stored settings: one AppSettings, resolved as itself and as the player's state. */
val preferencesModule: DI.Builder.() -> Unit = {
    bind<AppSettings>() with singleton { AppSettings() }
    bind<PlayerState>() with singleton { instance<AppSettings>() }
}
