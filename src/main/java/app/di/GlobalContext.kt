package app.di

/** The app's DI container under the name the Xtream clients reach it by. */
typealias GlobalContext = app.injection.KodeinInjection
