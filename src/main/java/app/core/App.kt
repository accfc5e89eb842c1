package app.core

import app.injection.KodeinInjection
import org.kodein.di.DIAware

/** The app's DI container under the name the guide's loaders reach it by. */
object App {
    fun instance(): DIAware = KodeinInjection
}
