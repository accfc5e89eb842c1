/*
 * Collects categories for a catalog spec by sending one request per ContentType, in enum order,
 * and parsing each response's content array into CategoryItem entries. The injected ProviderTag
 * fills in provider parameters on each request and builds the exception thrown for a failed one.
 * The two page methods only throw.
 */
package app.channels

import app.billing.AppContext
import app.billing.ProviderTag
import app.billing.PurchaseRepository
import app.content.ContentLambda
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import app.domain.entities.OneStreamId
import app.injection.KodeinInjection
import app.ui4.FlowBuilders
import domain.download.CatalogSource
import kotlinx.coroutines.withContext
import c8.a_2
import e8.b
import e8.h
import io.ktor.client.call.body
import org.kodein.di.direct
import org.kodein.di.instance
import Sa.d

internal class CategoryRepository : PurchaseRepository {

    private val appInfo: AppContext by KodeinInjection.kodein.instance()
    private val client: S7.d_2 by KodeinInjection.kodein.instance()

    override suspend fun fetchPurchases(input: CatalogSpec): List<CategoryItem> {
        val result = ArrayList<CategoryItem>()
        for (action in ContentType.entries) {
            // Pause before every request except the one for the first action
            if (action != Z8.v_2.P0(ContentType.entries)) {
                // With four content types this adds three 3000 ms waits, about 9 s per call.
                kotlinx.coroutines.delay(3000)
            }
            // Building and sending the request run on the Ca.U_2.c context, and only the response
            // leaves it.
            val response = withContext(Ca.U_2.c) {
                val client = client
                val body = c8.d_2()
                KodeinInjection.kodein.direct.instance<ProviderTag>().apply(body, input)
                ContentLambda(6, input.providerData, action)
                    .invoke(body.a_2, body.a_2)
                FlowBuilders.buildResponse(body, g8.v_2.b, body, client).b()
            }
            // One failed response throws the provider's error and discards every batch already
            // collected.
            if (!x3.I_2.S(response.h())) {
                throw KodeinInjection.kodein.direct.instance<ProviderTag>().createError(response)
            }
            val decoded = response.body<Sa.C_2>()
            val array = Sa.o_2.j(x3.I_2.g0("content", decoded))
            val currentBatch = array.mapIndexedNotNull { _, element ->
                runCatching {
                    val obj = Sa.o_2.k(element)
                    CategoryItem(
                        CategoryKey(input.id, OneStreamId(Sa.o_2.l(x3.I_2.g0("category_id", obj)).d())),
                        action,
                        Sa.o_2.e(Sa.o_2.l(x3.I_2.g0("category_name", obj))).orEmpty(),
                        false,
                    )
                }.getOrNull()
            }
            result.addAll(currentBatch)
        }
        return result
    }

    override fun fetchPageFor(input: CatalogSpec, source: CatalogSource): List<CategoryItem> {
        error("Not implementable")
    }

    override suspend fun fetchPage(input: CatalogSpec): List<CategoryItem> {
        error("Not implementable")
    }
}
