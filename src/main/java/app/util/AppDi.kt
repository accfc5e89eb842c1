package app.util

import app.injection.KodeinInjection
import org.kodein.di.DI

/** The app's DI container under the name the playlist coroutines reach it by. */
val appDi: DI get() = KodeinInjection.di
