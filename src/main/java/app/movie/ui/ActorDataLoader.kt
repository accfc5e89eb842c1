/*
 * Loads an actor screen's data into the view model in two phases. First it awaits the actor id and
 * fetches the actor's filmography from the repository bound with the Tmdb tag. It then fills in
 * the name, character, biography and date lines, or logs and stores the error. Only after a
 * success does it also load the movie and series lists, each from the service resolved for its
 * content type.
 */
package app.movie.ui

import C0.n_2
import Ca.U_2
import Z8.v_2
import android.content.Context
import app.billing.BillingReceiver
import app.billing.MediaRepository
import app.billing.ProviderType
import app.domain.entities.ContentType
import app.flow3.ViewState
import app.data.Repositories as Result
import app.injection.KodeinInjection
import com.rtx.nextv.R
import domain.download.logDefaultTag
import org.kodein.di.direct
import org.kodein.di.instance

class ActorDataLoader(private val viewModel: ActorViewModel) {
    suspend fun load() {
        // Suspends until the actor id is available.
        val id = viewModel.actorId.await()
        val repository = KodeinInjection.kodein.direct.instance<BillingReceiver>(tag = ProviderType.Tmdb)

        val actorResult = ViewState.runWithDispatcher(repository, U_2.a, FetchMovieCoroutine(id))

        actorResult.onSuccess { actorFilmography ->
            viewModel.name = actorFilmography.actor.name
            viewModel.character = actorFilmography.actor.character
            // A missing biography becomes an empty string.
            viewModel.biography = actorFilmography.actor.biography ?: ""

            // Holds the birth line and then the death line, each only when that date exists, so an
            // actor with only a birthday gets one line.
            viewModel.details = buildList {
                val context: Context by KodeinInjection.kodein.di.instance()

                actorFilmography.actor.birthday?.let {
                    val formatter = com.google.firebase.auth.n_2.m("d MMMM yyyy")
                    val string = context.getString(R.string.birth_date, formatter.b(it))
                    add(string)
                }

                actorFilmography.actor.deathday?.let {
                    val formatter = com.google.firebase.auth.n_2.m("d MMMM yyyy")
                    val string = context.getString(R.string.death_date, formatter.b(it))
                    add(string)
                }
            }
            // Cleared only on success; a failed fetch leaves it as it was.
            viewModel.loadingDetails = false
        }

        actorResult.onFailure { failure ->
            logDefaultTag("ActorScreen", failure, 2)
            viewModel.error = failure
        }

        // Errors while loading the filmography are dropped; the actor details stay shown.
        actorResult.onSuccess { actorData ->
            runCatching {
                val moviesRepository = Result.resolveService(ContentType.Movies)
                // Movies and series share one runCatching, so an exception while loading movies
                // also skips the series request.
                val moviesResult = ViewState.runWithDispatcher(moviesRepository, U_2.a, LoadGenresCoroutine(actorData))
                moviesResult
                    .map { v_2.n1(n_2(3), it) }
                    .onSuccess { viewModel.movies = it }

                val seriesRepository = Result.resolveService(ContentType.Series)
                val seriesResult = ViewState.runWithDispatcher(seriesRepository, U_2.a, LoadCastCoroutine(actorData))
                seriesResult
                    .map { v_2.n1(n_2(2), it) }
                    .onSuccess { viewModel.series = it }
            }
        }

        // Reached whether the actor fetch succeeded or failed.
        viewModel.loading = false
    }
}
