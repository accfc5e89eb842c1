package app.injection

import org.kodein.di.DIAware

/** The app's container (KodeinInjection), under the name ViewState.kt reads its bindings from. */
val container: DIAware get() = KodeinInjection
