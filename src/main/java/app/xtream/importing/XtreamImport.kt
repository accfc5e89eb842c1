package app.xtream.importing

import app.backup.config.ImportConfig
import app.backup.restore.ImportLauncher
import app.backup.restore.LegacyImportLauncher
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

/** Sends the series of the catalog file [config] in batches, read with [gson]. */
suspend fun ProducerScope<List<Any>>.importLauncher(config: ImportConfig, gson: Gson) = ImportLauncher(config, gson).importInto(this)

/** Sends the movies of the catalog file [config] in batches, read with [gson]. */
suspend fun ProducerScope<List<Any>>.legacyImportLauncher(config: ImportConfig, gson: Gson) = LegacyImportLauncher(config, gson).importInto(this)
