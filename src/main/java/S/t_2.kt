/*
 * Bundles three kinds of two-argument function body behind one invoke. When a_2 is 0 to 5, invoke
 * runs composable UI content through a(). When it is 6 to 9, invoke fills in request URLs through
 * d(). Any other value makes invoke compare both arguments with the captured b and c. Each body
 * casts b and c to its own types, so a mismatched constructor pair fails with a ClassCastException
 * on first call.
 */
package S

import app.details.DetailsState
import app.domain.entities.CatalogRepository
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import app.domain.entities.MovieLookup
import app.domain.entities.SeriesLookup
import app.groups.Destination
import app.home2.GroupDestination
import app.home2.HomeDestination
import app.provider.ProviderRepository
import com.rtx.nextv.R
import kotlin.jvm.internal.Lambda

/**
 * Several two-argument lambdas share this class; [a_2] selects which body runs.
 */
class t_2(
    @JvmField val a_2: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Invoked with a_2 from 0 to 5. changed is the flag word passed as the second invoke argument.
     */
    fun a(composer: o_2, changed: Int) {
        val modifier = e0.n_2.b
        val captured = b
        when (a_2) {
            0 -> {
                // When the low two bits of changed equal 2 and impl.A() returns true, the body
                // calls impl.P() and returns without emitting anything. Cases 2 and up test the
                // 0xb mask instead.
                if ((changed and 3) == 2) {
                    val impl = composer as u_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                java.util.Objects.requireNonNull(captured)
                throw NullPointerException()
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as u_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val semanticsModifier = I0.k_2.a(modifier, false, Z0.h_2.d)
                val popupLayout = captured as Z0.B_2
                val impl = composer as u_2
                val layoutChanged = impl.i(popupLayout)
                var positionCallback = impl.K()
                // The position callback is rebuilt and stored with f0 only when popupLayout
                // changed or the stored slot still holds the n_2.a sentinel. Otherwise the
                // instance from impl.K() is reused.
                if (layoutChanged || positionCallback === n_2.a) {
                    positionCallback = Z0.j_2(popupLayout, 1)
                    impl.f0(positionCallback)
                }
                // The second argument is 1.0f once popupLayout.canCalculatePosition is true and
                // 0.0f before that.
                val popupModifier = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.a.i(semanticsModifier, positionCallback as Function1<*, *>),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val content = a0.q_2.c(606497925, Z0.m_2(c as z1_2, 0), impl)
                val measurePolicy = Z0.n_2.a
                val compoundKeyHash = impl.P_2
                val localMap = impl.n()
                val materializedModifier = M6.v_2.e1(impl, popupModifier)
                val nodeFactory = C0.i_2.b
                // Requires impl.a to be an f_2. Otherwise U0_2.K0() runs and a
                // NullPointerException is thrown before any node is emitted.
                if (impl.a !is f_2) {
                    U6.U0_2.K0()
                    throw NullPointerException()
                }
                impl.Z()
                // A node is built with nodeFactory only when impl.O is true. Otherwise impl.i0()
                // is used instead.
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                q6.A_2.m0(impl, measurePolicy, C0.i_2.f)
                q6.A_2.m0(impl, localMap, C0.i_2.e)
                val setKeyHash = C0.i_2.g
                // The key hash is written when a node was just created, or when the value returned
                // by impl.K() differs from compoundKeyHash.
                if (impl.O || impl.K() != compoundKeyHash) {
                    r.t_2.n(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                q6.A_2.m0(impl, materializedModifier, C0.i_2.d)
                content.invoke(impl, 6)
                // Runs after content has been invoked with the composer, ending the sequence begun
                // at impl.Z().
                impl.r(true)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val itemModifier = app.flow3.J_2.b(modifier, captured as y.l_2, composer, 6)
                val destination = c as Destination
                val impl = composer as u_2
                // impl.V and impl.r(false) bracket only the title lookup.
                impl.V(699124980)
                val title: String
                // HomeDestination uses the R.string.home resource and a GroupDestination uses its
                // name passed through H_2.g. Any other Destination throws the G0.e_2 error.
                if (destination == HomeDestination) {
                    title = U6.U0_2.j1(R.string.home, impl)
                } else {
                    if (destination !is GroupDestination) {
                        throw G0.e_2(0, 0)
                    }
                    title = app.flow3.H_2.g(destination.name)
                }
                impl.r(false)
                // The last style argument is read from the O0_2 instance provided through P0_2.a.
                // Case 3 passes null in that position.
                app.ui3.N0_2.b(
                    title, itemModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (impl.l(app.ui3.P0_2.a) as app.ui3.O0_2).i, impl, 0, 1575984, 55292
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val itemModifier = app.flow3.J_2.b(modifier, captured as y.l_2, composer, 6)
                // Case 3 shows the text held in field a of the G6.y_2 captured as c.
                app.ui3.N0_2.b(
                    (c as G6.y_2).a, itemModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 0, 3120, 120828
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val itemId = (captured as MediaItem).id
                // c is a holder whose value is the MediaItem currently selected, or null when
                // nothing is selected.
                val selected = (c as z1_2).value as MediaItem?
                // Marks the item that is currently selected
                if (itemId == selected?.id) {
                    app.ui3.I_2.b(M6.v_2.K0(), null, null, 0L, composer, 48, 12)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Reached for a_2 == 5, the only remaining value that invoke routes to a().
                val animatedModifier = androidx.compose.animation.a.a(modifier)
                val impl = composer as u_2
                impl.V(-1499101667)
                val plot = (captured as DetailsState).info.plot
                // Falls back to the no_synopsis_found string when plot is null or za.p_2.I1
                // returns true for it.
                val text = if (plot == null || za.p_2.I1(plot)) U6.U0_2.j1(R.string.no_synopsis_found, impl)
                else plot
                impl.r(false)
                // Expanded text shows up to ten lines, collapsed text a single line
                app.ui3.N0_2.b(
                    text, animatedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    if ((c as p0_2).value as Boolean) 10 else 1, 0, null, null, impl, 0, 48,
                    120828
                )
                return
            }
        }
    }

    /**
     * Invoked with a_2 from 6 to 9. Scheme, host, port and the secure flag come from the captured
     * repository or are fixed per case.
     */
    fun d(url: g8.E_2, builder: g8.E_2) {
        when (a_2) {
            6 -> {
                val repository = b as CatalogRepository
                url.g(repository.baseUrl().a)
                url.c = repository.baseUrl().c()
                url.e(repository.baseUrl().b)
                url.d = true
                // Adds the segments play, b2c, v1 and categories. A type segment follows for
                // Series, Movies and Live only, and any other ContentType leaves the path ending
                // at categories.
                S4.f_2.d(url, arrayOf("play", "b2c", "v1", "categories"))
                when (c as ContentType) {
                    ContentType.Series -> S4.f_2.d(url, arrayOf("series"))
                    ContentType.Movies -> S4.f_2.d(url, arrayOf("vod"))
                    ContentType.Live -> S4.f_2.d(url, arrayOf("live"))
                    else -> {}
                }
                return
            }
            7 -> {
                // Movie search on the public TMDB API. The query parameters go into the c8.d_2
                // request captured as b, not into url.
                url.g(g8.G_2.d)
                url.b = "api.themoviedb.org"
                url.f(x5.j_2.N(arrayOf("3", "search", "movie")))
                url.d = true
                val request = b as c8.d_2
                app.util2.V_2.A(request, "api_key", x5.j_2.G())
                val lookup = c as MovieLookup
                app.util2.V_2.A(request, "query", lookup.movie.name)
                app.util2.V_2.A(request, "language", com.google.firebase.auth.n_2.j().a())
                val releaseDate = lookup.releaseDate
                // primary_release_year is added only when the lookup has a release date; without
                // one the search is not filtered by year.
                if (releaseDate != null) {
                    app.util2.V_2.A(request, "primary_release_year", releaseDate.a.year.toString())
                }
                return
            }
            8 -> {
                url.g(g8.G_2.d)
                url.b = "api.themoviedb.org"
                url.f(x5.j_2.N(arrayOf("3", "search", "tv")))
                url.d = true
                // Same pattern as the movie search, but on the tv endpoint with
                // first_air_date_year as the optional filter.
                val request = b as c8.d_2
                val lookup = c as SeriesLookup
                app.util2.V_2.A(request, "query", lookup.series.name)
                app.util2.V_2.A(request, "api_key", x5.j_2.G())
                app.util2.V_2.A(request, "language", com.google.firebase.auth.n_2.j().a())
                val firstAirDate = lookup.firstAirDate
                if (firstAirDate != null) {
                    app.util2.V_2.A(request, "first_air_date_year", firstAirDate.a.year.toString())
                }
                return
            }
            else -> {
                // Reached for a_2 == 9. Unlike cases 7 and 8, the request here is captured as c.
                val repository = b as ProviderRepository
                url.g(repository.baseUrl().a)
                url.c = repository.baseUrl().c()
                S4.f_2.R(url, "player_api.php")
                url.e(repository.baseUrl().b)
                url.d = true
                // url.i and url.j are replaced with a fresh parameter holder from G6.s_2.I(), so
                // no earlier query values remain.
                val parameters = G6.s_2.I()
                url.i = parameters
                url.j = g8.K_2(parameters)
                val request = c as c8.d_2
                // Credentials come from the base URL's e entries named username and password.
                app.util2.V_2.A(request, "username", repository.baseUrl().e.d("username"))
                app.util2.V_2.A(request, "password", repository.baseUrl().e.d("password"))
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a_2) {
            0, 1, 2, 3, 4, 5 -> {
                a(p1 as o_2, (p2 as Number).toInt())
                return Unit
            }
            6, 7, 8, 9 -> {
                d(p1 as g8.E_2, p2 as g8.E_2)
                return Unit
            }
            else -> {
                // For a_2 of 10 or more, returns true only when both arguments equal the captured
                // b and c respectively.
                val first = p1 as A9.m_2
                val second = p2 as A9.m_2
                return first == b && second == c
            }
        }
    }
}
