package app.system.di

import android.app.Application
import android.content.Context
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance

object H0_2 {
    /** The Android context the app's objects are made with. */
    fun a(application: Application): DI.Module = DI.Module("AndroidModule") {
        bind<Application>() with instance(application)
        bind<Context>() with instance(application)
    }
}
