/*
 * Builds the network stack for playback. It picks a DNS resolver from the app's network settings,
 * derives an HTTP client from the injected one, and creates a default media source factory and an
 * HLS one. Both factories share one data source factory, extractor setup and error policy, and
 * PlayerController uses the HLS one for m3u8 URLs. The interceptors receive this instance while it
 * is still being built, so of its members only settings and dns are assigned when they are
 * created.
 */
package app.player

import android.content.Context

import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory

import app.home3.PlayerState
import app.home3.SourceType
import app.injection.KodeinInjection as AppDi
import app.settings.AppSettings
import app.ui.actions.DnsResolver

import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.dnsoverhttps.DnsOverHttps
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import org.kodein.di.direct
import org.kodein.di.instance

class PlayerNetworking constructor(context: Context) {

    /**
     * Resolved from the injector on first read, which happens during construction when dns is
     * computed.
     */
    @JvmField
    val settings: Lazy<PlayerState> = lazy { AppDi.current().direct.instance<PlayerState>() }

    /** The resolver of the embedded DNS the settings name: the system's for System, else DNS over HTTPS. */
    val dns: Dns = when (val provider = (settings.value as AppSettings).networkSettings.embeddedDNS as SourceType) {
        // Any other provider is looked up by name into a URL string; toHttpUrl throws on an
        // invalid string and construction fails.
        SourceType.System -> Dns.SYSTEM
        else -> DnsOverHttps.Builder().client(OkHttpClient()).url(DnsResolver.GetDNSFromName(provider.name).toHttpUrl()).build()
    }

    val loadControl: OkHttpClient

    val loadControlFactory: DefaultMediaSourceFactory

    val hlsMediaSourceFactory: HlsMediaSource.Factory

    init {
        // Resolves the host with the embedded DNS and sets the User-Agent and Host headers.
        val interceptor = HostHeaderInterceptor(this)

        // Starts from the injected client, keeping its settings, and follows redirects, including
        // those between HTTP and HTTPS.
        val builder = AppDi.current().direct.instance<OkHttpClient>().newBuilder()
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        builder.addInterceptor(interceptor)

        // Limits this client's asynchronous calls to one at a time, both overall and per host.
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 1
        dispatcher.maxRequestsPerHost = 1
        builder.dispatcher(dispatcher)

        loadControl = builder.build()

        val dataSourceFactory = OkHttpDataSource.Factory(RequestForwardInterceptor(this))

        // A failed load is retried at least five times before the error is reported.
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy(5)

        // Constant-bitrate seeking lets files without a seek index be seeked by estimate, and TS
        // streams may start decoding from non-IDR keyframes.
        val extractorsFactory = DefaultExtractorsFactory().apply {
            setConstantBitrateSeekingEnabled(true)
            setConstantBitrateSeekingAlwaysEnabled(true)
            setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES)
        }

        loadControlFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory).apply {
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }

        // Shares dataSourceFactory and the error policy with loadControlFactory, so both kinds of
        // stream load through the same HTTP path.
        hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory).apply {
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
    }
}
