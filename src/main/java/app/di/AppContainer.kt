package app.di

import app.injection.KodeinInjection
import org.kodein.di.DIAware
import org.kodein.di.DirectDI
import org.kodein.di.direct

/** The app's DI container, as the library's repositories and loaders reach it. */
fun appContainer(): DIAware = KodeinInjection

/** The app's DI container, resolving at once. */
fun appDirectDI(): DirectDI = KodeinInjection.di.direct

/** The app's DI container under the names the EPG worker and the EPG source page reach it by. */
val appDI: DIAware get() = KodeinInjection

fun diContainer(): DIAware = KodeinInjection

/** The app's DI container, as the channel details pane's loaders reach it. */
fun appDi(): DIAware = KodeinInjection

/** The app's container as a function, as an episode's menu reaches it. */
fun appDI(): org.kodein.di.DI = app.injection.appDI()
