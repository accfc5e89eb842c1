package app.di

import app.injection.KodeinInjection
import org.kodein.di.DI

/** The app's DI container under the name the playlist picker reaches it by. */
object DIHolder {
    fun get(): DI = KodeinInjection.di
}
