package fr.selleren.atv.foundation

import com.google.gson.Gson
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** Platform services shared across the app. */
val platformModule: DI.Builder.() -> Unit = {
    bind<Gson>() with singleton { Gson() }
}
