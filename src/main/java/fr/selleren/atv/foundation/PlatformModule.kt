package fr.selleren.atv.foundation

import android.content.Context
import app.download.ServiceLocator
import app.home3.ConfigHolder
import app.network.ApiClient
import com.google.gson.Gson
import domain.download.ApkFileProvider
import io.ktor.client.HttpClient
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/** Platform services shared across the app. */
val platformModule: DI.Builder.() -> Unit = {
    bind<Gson>() with singleton { Gson() }
    // The HTTP client the player's data sources start from.
    bind<OkHttpClient>() with singleton { OkHttpClient() }
    // Where downloads are kept: the catalogs' gzip cache among them.
    bind<ApkFileProvider>() with singleton { ApkFileProvider(instance<Context>()) }
    bind<ApiClient>() with singleton { ApiClient(instance<HttpClient>()) }
    // The app's self-update.
    bind<ConfigHolder>() with singleton { ServiceLocator() }
}
