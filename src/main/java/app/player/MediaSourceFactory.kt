package app.player

import android.content.Context

import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory

import datasource.DataSourceHolder

import di.AppDi

import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.kodein.di.direct
import org.kodein.di.instance

import utils.Preferences

class MediaSourceFactory constructor(context: Context) {

    private val preferences: Preferences by AppDi.current().di.instance()

    val dataSourceHolder = DataSourceHolder()

    val loadControl: OkHttpClient

    val loadControlFactory: DefaultMediaSourceFactory

    val hlsMediaSourceFactory: HlsMediaSource.Factory

    init {
        // This interceptor forwards each request unchanged.
        val interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

        // newBuilder keeps the shared client's settings, and the changes below affect only this
        // copy.
        val builder = AppDi.current().direct.instance<OkHttpClient>().newBuilder()
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        builder.addInterceptor(interceptor)

        val dispatcher = Dispatcher()
        // Only one request runs at a time on this client, so playlist, segment and media requests
        // queue behind each other.
        dispatcher.maxRequests = 1
        dispatcher.h()
        builder.dispatcher(dispatcher)

        loadControl = builder.build()

        val dataSourceFactory = OkHttpDataSource.Factory(Call.Factory { request -> loadControl.newCall(request) })

        // Loads are retried at least 5 times before an error is reported.
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy(5)

        val extractorsFactory = DefaultExtractorsFactory().apply {
            g()
            f()
            e()
        }

        // Both factories share one data source and one retry policy, so HLS and other streams load
        // through the same single-request client.
        loadControlFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory).apply {
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }

        hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory).apply {
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
    }
}
