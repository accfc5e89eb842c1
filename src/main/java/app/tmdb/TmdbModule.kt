package app.tmdb

import org.kodein.di.DI

/** See the README for the bindings that join this module when their areas build. */
val tmdbModule: DI.Builder.() -> Unit = {
}
