package app.xtream

import app.di3.diModule
import org.kodein.di.DI

/** The Xtream provider's services, tagged ProviderType.Xtream, and the app's HTTP client: app/di3's bindings. */
val xtreamModule: DI.Builder.() -> Unit = diModule
