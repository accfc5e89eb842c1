package app.xtream.importing

import app.backup.config.ImportConfig
import app.backup.restore.ImportLauncher
import app.backup.restore.LegacyImportLauncher
import app.billing.ProductObserver
import app.domain.entities.CatalogSpec
import app.injection.KodeinInjection
import app.xtream.entities.XtreamSeries
import app.xtream.entities.XtreamVod
import app.xtream.parser.SeriesInfoParser
import app.xtream.parser.VodStreamParser
import com.google.gson.Gson
import domain.download.CatalogSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A downloaded Xtream catalog file of the playlist [provider]: its series ([kind] 2) or its movies (any
 * other kind), read in batches when the flow is collected.
 */
class XtreamImport(
    override val provider: CatalogSpec,
    override val source: CatalogSource,
    private val kind: Int,
) : ProductObserver, ImportConfig {
    override fun observeDetails(): Flow<List<Any>> {
        val builder = KodeinInjection.getKodein().direct.instance<Gson>().newBuilder()
        return if (kind == 2) {
            val gson = builder.registerTypeAdapter(XtreamSeries::class.java, SeriesInfoParser()).create()
            channelFlow { importLauncher(this@XtreamImport, gson) }
        } else {
            val gson = builder.registerTypeAdapter(XtreamVod::class.java, VodStreamParser()).create()
            channelFlow { legacyImportLauncher(this@XtreamImport, gson) }
        }
    }
}

/** Sends the series of the catalog file [config] in batches, read with [gson]. */
suspend fun ProducerScope<List<Any>>.importLauncher(config: ImportConfig, gson: Gson) = ImportLauncher(config, gson).importInto(this)

/** Sends the movies of the catalog file [config] in batches, read with [gson]. */
suspend fun ProducerScope<List<Any>>.legacyImportLauncher(config: ImportConfig, gson: Gson) = LegacyImportLauncher(config, gson).importInto(this)
