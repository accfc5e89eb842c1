package app.onestream

import app.auth3.DefaultProviderTag
import app.billing.CredentialsValidator
import app.billing.ProviderTag
import app.billing.ProviderType
import app.channels.OneStreamProvider
import app.preferences.PlaylistPreferences
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/** See the README for the bindings that join this module when their areas build. */
val oneStreamModule: DI.Builder.() -> Unit = {
    bind<CredentialsValidator>(tag = ProviderType.OneStream) with provider { OneStreamProvider() }
    bind<ProviderTag>() with singleton { DefaultProviderTag }
    // Where the OneStream sign-in keeps each playlist's token.
    bind<PlaylistPreferences>() with singleton { PlaylistPreferences() }
}
