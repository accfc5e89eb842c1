/*
 * Pairs a catalog spec with its source file, exposes both through ImportConfig, and picks one of
 * four loading pipelines in observeDetails by kind. Each branch derives a Gson from the injected
 * instance and returns a cold channelFlow that passes this factory and that Gson to a producer
 * function. Kinds 0 and 1 use the Gson unchanged; kind 2 adds the SeriesInfoParser adapter for
 * XtreamSeries, and every other value adds VodStreamParser for XtreamVod.
 */
package app.playlist.parse

import app.backup.config.ImportConfig
import app.billing.ProductObserver
import domain.download.CatalogSource
import app.domain.entities.CatalogSpec
import app.injection.KodeinInjection
import app.xtream.entities.XtreamSeries
import app.xtream.entities.XtreamVod as XtreamVodStream
import app.xtream.importing.importLauncher
import app.xtream.importing.legacyImportLauncher
import app.xtream.parser.SeriesInfoParser
import app.xtream.parser.VodStreamParser
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.kodein.di.direct
import org.kodein.di.instance

class PlaylistSourceFactory(
    val playlist: CatalogSpec,
    val file: CatalogSource,
    private val kind: Int // selects the flow built by observeDetails()
) : ProductObserver, ImportConfig {
    /**
     * provider and source return the constructor values, so an importer reading this config sees
     * the same spec and file.
     */
    override val provider get() = playlist

    override val source get() = file

    override fun observeDetails(): Flow<List<Any>> {
        return when (kind) {
            // Kinds 0 and 1 differ only in the producer they run, factoryDispatchCoroutine or
            // channelLoadCoroutine, and both of those move the work to IO.
            0 -> {
                val gson = KodeinInjection.getKodein().direct.instance<Gson>().newBuilder().create()
                channelFlow {
                    factoryDispatchCoroutine(this@PlaylistSourceFactory, gson)
                }
            }
            1 -> {
                val gson = KodeinInjection.getKodein().direct.instance<Gson>().newBuilder().create()
                channelFlow {
                    channelLoadCoroutine(this@PlaylistSourceFactory, gson)
                }
            }
            2 -> {
                val builder = KodeinInjection.getKodein().direct.instance<Gson>().newBuilder()
                // The adapter is registered on a builder copy, so the injected Gson itself is left
                // without it.
                builder.registerTypeAdapter(XtreamSeries::class.java, SeriesInfoParser())
                val gson = builder.create()
                channelFlow {
                    importLauncher(this@PlaylistSourceFactory, gson)
                }
            }
            else -> {
                val builder = KodeinInjection.getKodein().direct.instance<Gson>().newBuilder()
                builder.registerTypeAdapter(XtreamVodStream::class.java, VodStreamParser())
                val gson = builder.create()
                channelFlow {
                    legacyImportLauncher(this@PlaylistSourceFactory, gson)
                }
            }
        }
    }
}
