/*
 * Downloads a catalog for a spec into a per-spec file and returns that file as the CatalogSource.
 * fetchPage resolves an ApkFileProvider from the global DI container and creates a loader, then
 * finds the target file in the loader's directory. It streams the response body built by
 * CatalogSnapshotBuilderZero into a CatalogPage that wraps the file. On any failure the partial
 * file is deleted and the error is rethrown. fetchPageFor makes no request and only pairs the spec
 * with the source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import app.backup.restore.PlaylistSource
import app.billing.StreamSourceProvider
import app.di.GlobalContext
import app.domain.entities.CatalogSpec
import app.files.readPatch
import e8.c
import domain.download.ApkFileProvider
import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class CatalogPager : StreamSourceProvider {

    /**
     * Resolved lazily from the global DI container, with a token built from ClientTypeToken2 so
     * that the generic type is kept.
     */
    @JvmField val client: Lazy<HttpClient> = c9.i_2.b(
        GlobalContext.get().di,
        GenericJVMTypeTokenDelegate(typeToken(ClientTypeToken2().superType) as JVMTypeToken<HttpClient>, HttpClient::class.java)
    )

    override suspend fun fetchPage(spec: CatalogSpec): CatalogSource {
        val di = GlobalContext.get().di
        val context: ApkFileProvider by with(di) {
            val genericToken = GenericJVMTypeTokenDelegate(typeToken(CacheTypeToken().superType) as JVMTypeToken<ApkFileProvider>, ApkFileProvider::class.java)
            c9.i_2.b(this, genericToken)
        }

        val apkLoader = context.createLoader()
        // The file name comes from the spec id, so id 42 gives channels#42.json.
        val targetFile = apkLoader.directory.readPatch("channels#${spec.id}${".json"}")
        try {
            val response: HttpStatement = W6.h_2.g1(Ca.U_2.c, CatalogSnapshotBuilderZero(this, spec.providerData, null))
            // use closes the sink even when the copy throws.
            CatalogPage(false, targetFile).use { targetSink ->
                response.c { it.readPackets(targetSink) }
            }
        } catch(ex: Throwable) {
            // Catching Throwable also covers cancellation. No truncated file is left behind, and
            // the rethrow lets the caller see the failure.
            targetFile.deleteFile()
            throw ex
        }
        return targetFile
    }

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource): PlaylistSource {
        return PlaylistSource(spec, source)
    }

}
