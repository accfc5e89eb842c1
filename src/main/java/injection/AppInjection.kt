package injection

import app.injection.KodeinInjection
import org.kodein.di.DIAware

/** The app's DI container under the name the guide reaches it by. */
object AppInjection {
    fun get(): DIAware = KodeinInjection
}
