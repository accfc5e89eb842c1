package app.onestream

import org.kodein.di.DI

/** See the README for the bindings that join this module when their areas build. */
val oneStreamModule: DI.Builder.() -> Unit = {
}
