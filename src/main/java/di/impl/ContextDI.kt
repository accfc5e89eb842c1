package di.impl

import app.injection.KodeinInjection
import org.kodein.di.DirectDI
import org.kodein.di.direct

/** The app's DI container, for a direct lookup. */
object ContextDI {
    fun contextDI(): DirectDI = KodeinInjection.di.direct
}
