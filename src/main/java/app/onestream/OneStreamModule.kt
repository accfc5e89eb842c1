package app.onestream

import app.di2.DependencyModule
import app.preferences.PlaylistPreferences
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** app/di2's OneStream bindings, and where the OneStream sign-in keeps each playlist's token. */
val oneStreamModule: DI.Builder.() -> Unit = {
    DependencyModule.ninthFactory(this)
    bind<PlaylistPreferences>() with singleton { PlaylistPreferences() }
}
