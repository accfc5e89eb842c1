package app.di

import app.injection.KodeinInjection
import org.kodein.di.DirectDI
import org.kodein.di.direct

/** The app's Kodein container under the name app/player's fetchTitle reads it by. */
object DiContainer {
    fun direct(): DirectDI = KodeinInjection.di.direct
}
