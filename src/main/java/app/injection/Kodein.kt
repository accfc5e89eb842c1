package app.injection

import org.kodein.di.DI

/** The app's DI container under the name the live browser's files import. */
val kodein: DI get() = KodeinInjection.di
