package app.injection

import org.kodein.di.DI

/** The app's container, as the premium page resolves its services. */
fun appDI(): DI = KodeinInjection.getKodein()
