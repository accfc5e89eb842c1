package fr.selleren.atv.foundation

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** Platform services shared across the app. */
val platformModule: DI.Builder.() -> Unit = {
    bind<Gson>() with singleton { Gson() }
    // The HTTP client the player's data sources start from.
    bind<OkHttpClient>() with singleton { OkHttpClient() }
}
