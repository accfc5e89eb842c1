package app.di

import android.app.Application
import app.billing.AppInfo
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance

object i_2 {
    /** What is known of the app itself from its context. */
    fun a(application: Application): DI.Module = DI.Module("AppInfoModule") {
        bind<AppInfo>() with instance(AppInfo.of(application))
    }
}
