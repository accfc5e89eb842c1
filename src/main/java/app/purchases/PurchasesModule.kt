package app.purchases

import org.kodein.di.DI

/** See the README for the bindings that join this module when their areas build. */
val purchasesModule: DI.Builder.() -> Unit = {
}
