package app.di

import app.injection.KodeinInjection
import org.kodein.di.DirectDI
import org.kodein.di.direct

/** The app's DI container, direct, under the name the media fetch reaches it by. */
object ContextProvider {
    fun get(): DirectDI = KodeinInjection.di.direct
}
