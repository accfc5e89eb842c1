/*
 * Acts as a two-argument function whose meaning depends on kind. Kinds 0 to 3 route two
 * URLBuilders to configure, which fills in an HTTPS TMDB URL and adds query parameters to the
 * HttpRequestBuilder held in params. Other kinds treat the arguments as an S.u_2 and a Number and
 * params as an e0.q_2. A cast throws ClassCastException when kind and argument types disagree.
 */
package app.person

import app.util.ListUtils
import com.google.firebase.auth.n_2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

// Kinds 0 to 3 fill in a TMDB request URL; any other kind draws the sized content.
class TmdbRequestLambda(
    val params: Any,
    val kind: Int,
    val id: Long
) : (Any?, Any?) -> Unit {
    /**
     * configure switches on kind again, so the four cases here only decide which kinds reach it;
     * the second URLBuilder is never read.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> configure(p1 as URLBuilder, p2 as URLBuilder)
            1 -> configure(p1 as URLBuilder, p2 as URLBuilder)
            2 -> configure(p1 as URLBuilder, p2 as URLBuilder)
            3 -> configure(p1 as URLBuilder, p2 as URLBuilder)
            else -> {
                val composer = p1 as S.u_2
                val value = p2 as Number
                // Only the low two bits of value are tested: 6 gives 6 and 3 = 2, so if
                // composer.A() is true only composer.P() runs; 7 gives 3 and moves on to the id
                // check.
                if ((value.toInt() and 3) == 2 && composer.A()) {
                    composer.P()
                } else if (id != 9205357640488583168L) {
                    // id holds a packed width and height here; the constant is the unspecified size
                    composer.V(1828881000)
                    // params must be an e0.q_2 here, and both size arguments are taken from id.
                    val modifier = androidx.compose.foundation.layout.f_2.i(
                        params as e0.q_2,
                        W0.h_2.b(id),
                        W0.h_2.a(id),
                        0f,
                        0f,
                        12
                    )
                    val measurePolicy = z.r_2.e(e0.b_2.b, false)
                    val compositionId = composer.P_2
                    val density = composer.n()
                    val inner = M6.v_2.e1(composer, modifier)
                    // Continuing needs composer.a to be an S.f_2; otherwise U6.U0_2.K0() runs and
                    // a NullPointerException ends the call.
                    if (composer.a !is S.f_2) {
                        U6.U0_2.K0()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(C0.i_2.b)
                    } else {
                        composer.i0()
                    }
                    q6.A_2.m0(
                        composer,
                        measurePolicy,
                        C0.i_2.f
                    )
                    q6.A_2.m0(
                        composer,
                        density,
                        C0.i_2.e
                    )
                    // compositionId was read before the calls above; it is passed on again only
                    // when composer.O is set or K() no longer equals it.
                    if (composer.O || composer.K() != compositionId) {
                        r.t_2.n(
                            compositionId,
                            composer,
                            compositionId,
                            C0.i_2.g
                        )
                    }
                    q6.A_2.m0(
                        composer,
                        inner,
                        C0.i_2.d
                    )
                    G.f_2.b(null, composer, 0, 1)
                    // Both branches that open with composer.V end with composer.r(false); this one
                    // calls r(true) first.
                    composer.r(true)
                    composer.r(false)
                } else {
                    // Reached only when id equals the unspecified-size constant, so params goes to
                    // G.f_2.b directly, without the size-based modifier.
                    composer.V(1829217412)
                    G.f_2.b(params as e0.q_2, composer, 0, 0)
                    composer.r(false)
                }
            }
        }
    }

    /**
     * invoke sends only kinds 0 to 3 here, but any kind other than 0, 1 or 2 builds the TV URL.
     * Kinds 1 to 3 set trailingQuery; kind 0 does not.
     */
    fun configure(url: URLBuilder, ignored: URLBuilder) {
        when (kind) {
            0 -> {
                url.protocol = URLProtocol.HTTPS
                url.host = "api.themoviedb.org"
                url.pathSegments = ListUtils.listOf("3", "person", id.toString())
                val channel = params as HttpRequestBuilder
                channel.parameter("language", n_2.j().a())
                channel.parameter("api_key", ListUtils.apiKey())
            }
            1 -> {
                // The language is read once and reused; with de-DE, include_image_language becomes
                // de-DE,en,null.
                val language = n_2.j().a()
                url.protocol = URLProtocol.HTTPS
                url.host = "api.themoviedb.org"
                url.pathSegments = ListUtils.listOf("3", "movie", id.toString())
                url.trailingQuery = true
                val channel = params as HttpRequestBuilder
                channel.parameter("api_key", ListUtils.apiKey())
                channel.parameter("language", language)
                channel.parameter("append_to_response", "images,videos")
                channel.parameter("include_image_language", language + ",en,null")
            }
            // Same movie path as kind 1, but it appends similar, recommendations and credits in
            // place of images and videos, and sends no include_image_language.
            2 -> {
                url.protocol = URLProtocol.HTTPS
                url.host = "api.themoviedb.org"
                url.pathSegments = ListUtils.listOf("3", "movie", id.toString())
                url.trailingQuery = true
                val channel = params as HttpRequestBuilder
                channel.parameter("api_key", ListUtils.apiKey())
                channel.parameter("language", n_2.j().a())
                channel.parameter("append_to_response", "similar,recommendations,credits")
            }
            else -> {
                // Builds the TV path /3/tv/{id} and sends the same parameters as kind 2.
                url.protocol = URLProtocol.HTTPS
                url.host = "api.themoviedb.org"
                url.pathSegments = ListUtils.listOf("3", "tv", id.toString())
                url.trailingQuery = true
                val channel = params as HttpRequestBuilder
                channel.parameter("api_key", ListUtils.apiKey())
                channel.parameter("language", n_2.j().a())
                channel.parameter("append_to_response", "similar,recommendations,credits")
            }
        }
    }
}
