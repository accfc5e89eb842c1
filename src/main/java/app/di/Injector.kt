package app.di

/** The app's DI container under the name the playback resolution reaches it by. */
typealias Injector = app.injection.KodeinInjection
