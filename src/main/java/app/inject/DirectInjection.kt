package app.inject

import app.injection.KodeinInjection
import org.kodein.di.DirectDI
import org.kodein.di.direct

/** The app's container (KodeinInjection's) read directly, as app/home4's loadSectionItems takes its repository. */
object DirectInjection {
    fun direct(unit: Unit): DirectDI = KodeinInjection.di.direct
}
